/*
 * Checks that the repositories taken from the rule's Koin container give back what the rule's
 * backend state holds once the rule has signed in. JUnit builds a new instance for each test, so
 * each test starts from its own rule. The balance test also proves that a cached read still
 * answers after the backend is closed.
 */
package com.ralmedor.data.telecom

import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.data.features.reporting.ReportingScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.features.token.models.TelecomAuthHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/** The line's balance, bundle and usage as the telecom screens load them. */
@RunWith(RobolectricTestRunner::class)
class TelecomAccountTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun balanceReachesTheProfileAndACachedReadSkipsTheNetwork() = runBlocking {
        rule.signIn()
        val telephony = rule.koin.get<TelephonyScenariosRepository>()

        val info = telephony.fetchMSISDNInfo(false)
        assertTrue(info.toString(), info is NetResult.Success)
        // Compared through compareTo rather than equals: a result of 0 means the two balances are
        // equal in value, whatever equals would say about them.
        assertEquals(0, rule.backend.state.balance.compareTo((info as NetResult.Success).data.balance))
        // The profile is read with cached = true after the telephony fetch, so its balance must be
        // the one that fetch brought.
        val profile = rule.koin.get<ProfileRepository>().fetchProfileInfo(cached = true) as NetResult.Success
        assertEquals(0, info.data.balance.compareTo(profile.data.balance))

        // With the backend closed, only a read that skips the network can still succeed, so the
        // msisdn must come from what fetchMSISDNInfo stored.
        rule.backend.close()
        assertEquals(info.data.msisdn, (telephony.getMSISDNInfo(true) as NetResult.Success).data.msisdn)
    }

    @Test
    fun usageReportAndSummaryCoverTheRange() = runBlocking {
        rule.signIn()
        val reports = rule.koin.get<ReportingScenariosRepository>()
        val to = LocalDate.now()
        // The range ends today and starts 30 days earlier; the backend's usage events must fall
        // inside it for the list to be non-empty.
        val from = to.minusDays(30)

        val usage = reports.getCustomerReportUsage(from, to)
        assertTrue(usage.toString(), usage is NetResult.Success && usage.data.isNotEmpty())
        val summary = reports.getCustomerReportSummary(from, to) as NetResult.Success
        val dataEvents = rule.backend.state.usage.filter { it.type == "data" }
        // Only "data" events count, and their kb are scaled by 1024: events of 2 and 3 kb give
        // 5120. single() fails unless the summary has exactly one entry.
        assertEquals(dataEvents.sumOf { it.kb } * 1024, summary.data.single().dataTotal)
    }

    /** The auth holder, asked for before the sign-in, gives the token and ids that the sign-in set. */
    @Test
    fun theAuthHolderFollowsTheSignIn() {
        val tokens = rule.koin.get<TokenRepository>()
        // Before the sign-in, all three parts of the holder are empty strings.
        assertEquals(TelecomAuthHolder("", "", ""), tokens.getTelecomAuthHolder())
        rule.signIn()
        // The holder must match the three separate getters, so it reads the same stored values
        // they do.
        assertEquals(TelecomAuthHolder(tokens.getTelecomToken(), tokens.getCustomerId(), tokens.getProductId()), tokens.getTelecomAuthHolder())
        assertTrue(tokens.getTelecomToken().isNotEmpty())
    }
}
