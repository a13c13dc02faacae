/*
 * Covers the free SIM order in two ways. Through the app link, a verified tier 2 customer confirms
 * the offer and the backend must record one free mobile order. Directly through the interactors,
 * an approved identity check must make the free SIM flow status an order.
 */
package com.ralmedor.telecom.sim_order

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.domain.interactors.GetFreeSimFlowStatusInteractor
import com.ralmedor.domain.interactors.GetFreeSimFlowStatusInteractor.FreeSimFlowStatus
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.RequestType
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.free_sim_order_success.FreeSimOrderSuccessFragment
import com.ralmedor.telecom.top
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreeSimOrderTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theFreeSimLinkOrdersTheBundleThatTheTopUpsReachForFree() {
        // Verified, and the bank's opening credit (£250) reaches every free offer: the largest is ordered.
        rule.signInWithBank()
        rule.backend.state.tier = "2"
        // MainActivity is started with a view intent for the free SIM link, as a browser or
        // message would open it, and the test waits for the SIM order screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.ralmedor.example/free-sim"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        until(1000) { top(activity) is SimOrderFragment && activity.findViewById<View>(R.id.tvConfirmAndProceed).isShown }

        activity.findViewById<View>(R.id.tvConfirmAndProceed).performClick()
        until(1000) { top(activity) is FreeSimOrderSuccessFragment }
        // single fails if there is no MOBILE order or more than one, so exactly one mobile order
        // must exist.
        val order = rule.backend.state.orders.values.single { it.productType == "MOBILE" }
        assertEquals("b-20gb", order.bundleId)
        // compareTo is used rather than equals, so a zero price of any scale passes.
        assertEquals(0, order.price.compareTo(BigDecimal.ZERO))
    }

    @Test
    fun theOnboardingsNextGoesToTheOfferOnceTheIdentityChecksTierTwoOrderIsDone() = runBlocking {
        // The identity check approved; the customer info is kept at tier 1, then the link's flow orders tier 2.
        rule.signInWithBank()
        rule.backend.state.kycCreated = rule.backend.state.now()
        rule.backend.state.kycApproved = rule.backend.state.now()
        // The steps run in this order: fresh customer info from the API, then the tier 2 flow,
        // then the status read, which must come out as Order.
        rule.koin.get<CustomerScenariosRepository>().getCustomerInfo(RequestType.FROM_API_FORCE)
        rule.koin.get<Tier2FlowInteractor>().processTier2FlowStatus()
        val status = rule.koin.get<GetFreeSimFlowStatusInteractor>().execute()
        assertTrue(status.toString(), (status as NetResult.Success).data is FreeSimFlowStatus.Order)
    }
}
