/*
 * Submits promo codes through EnterPromoViewModel against the test backend and checks the result
 * in the order repository. An unknown code must raise the error flag. After the flag is reset, a
 * known code must open the promoAccepted screen and end up in the stored order details.
 */
package com.ralmedor.login.order_details_screen.enter_promo

import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.until
import com.ralmedor.models.OrderDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterPromoViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /** A six-character code the operator gives out is accepted into the order; a code it doesn't know shows the error. */
    @Test
    fun aKnownPromoCodeIsAcceptedAndAnUnknownOneRefused() {
        val asked = rule.recordScreens()
        val orders = rule.koin.get<OrderRepository>()
        // An empty OrderDetails is stored before submitting, because the accepted code is read
        // back from the stored order.
        runBlocking { orders.setOrderDetails(OrderDetails()) }
        val viewModel = EnterPromoViewModel()

        viewModel.onSubmitClicked("ABC123", "Submit")
        until { viewModel.errorLiveData.value == true }
        // The flag is reset so the next submission starts from a clean error state.
        viewModel.setErrorFalse()
        viewModel.onSubmitClicked("WELCM5", "Submit")
        until { "promoAccepted" in asked }

        assertEquals("WELCM5", runBlocking { orders.getOrderDetails()!!.promoCode })
    }
}
