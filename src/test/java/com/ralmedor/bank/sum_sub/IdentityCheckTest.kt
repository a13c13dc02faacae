package com.ralmedor.bank.sum_sub

import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.until
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.domain.interactors.Tier2FlowInteractor.Tier2FlowStatus
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The identity check as the bank asks it: missing before the verification flow, approved once the SDK stand-in has
 * submitted it, which asks for the tier-2 upgrade, and the upgrade completed after that.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityCheckTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun theSubmittedVerificationFlowUpgradesTheTier() {
        rule.signIn()
        val flow = rule.koin.get<Tier2FlowInteractor>()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        until { top() != null }
        runBlocking { assertEquals(Tier2FlowStatus.KYC_MISSING, flow.processTier2FlowStatus()) }
        rule.koin.get<AppRouter>().navigateTo(rule.koin.get<ScreenList>().bankScreens.sumSub())
        // The screen gets its token and launches the SDK stand-in, which submits and closes: the screen leaves for the bank.
        until { rule.backend.state.kycCreated != null && top() !is SumSubFragment }

        runBlocking {
            assertTrue(rule.koin.get<DzingScenariosRepository>().createBank(rule.koin.get<TokenRepository>().getCustomerId()) is NetResult.Success)
            assertEquals(Tier2FlowStatus.ORDER_IN_PROCESS, flow.processTier2FlowStatus())
            assertTrue(flow.processTier2FlowStatus() is Tier2FlowStatus.ORDER_COMPLETED)
        }
        assertEquals("2", rule.backend.state.tier)
    }
}
