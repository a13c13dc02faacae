/*
 * Opens a bank for the signed-in customer and checks two things: the client the bank repository
 * fetches, and the bank sign-in that follows the opening.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bank client's status, which the bank screens observe, follows the client fetched. */
@RunWith(RobolectricTestRunner::class)
class BankClientTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun aFetchedClientsStatusReachesTheScreensFlow() = runBlocking {
        rule.signIn()
        // Neither result is checked, so a failure at this step only shows in the assertions that
        // follow.
        rule.koin.get<DzingScenariosRepository>().createBank(rule.koin.get<TokenRepository>().getCustomerId())
        rule.koin.get<GetTokenAndLoginInteractor>().execute()
        val bank = rule.koin.get<DzingRepository>()

        val client = bank.getClient(RequestType.FROM_API_FORCE)
        // A non-Success result fails here with a ClassCastException rather than the result's text.
        assertEquals(ClientStatus.ACTIVE, (client as NetResult.Success).data.clientStatus)
        // The flow already holds the status when getClient returns, so no waiting is needed before
        // reading it.
        assertEquals(ClientStatus.ACTIVE, bank.clientStatusFlow.value)
    }

    @Test
    fun theBankSignInAfterTheOpeningReadsTheCustomerAfresh() = runBlocking {
        rule.signIn()
        // The password screen's copy, from before the opening, has no bank customer id.
        rule.koin.get<CustomerScenariosRepository>().getCustomerInfo(RequestType.FROM_API_FORCE)
        // The bank is created only after the customer info was stored, and the interactor must
        // still succeed, so it cannot rely on that earlier copy.
        rule.koin.get<DzingScenariosRepository>().createBank(rule.koin.get<TokenRepository>().getCustomerId())

        val login = rule.koin.get<GetTokenAndLoginInteractor>().execute()
        assertTrue(login.toString(), login is NetResult.Success)
    }
}
