package com.ralmedor.bank.registration.create_password

import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatePasswordTest {
    @get:Rule
    val rule = BackendRule()

    /**
     * A new customer's password opens the bank: the opening order's short code is kept for the
     * waiting screen, whose status check finds the order completed with the GBP and EUR accounts.
     */
    @Test
    fun aValidPasswordOpensTheBankAndKeepsTheOrderForTheWaitingScreen() {
        rule.signIn()
        val viewModel = rule.koin.get<CreatePasswordViewModel>()
        assertFalse(viewModel.validatePassword("password1!"))
        assertTrue(viewModel.validatePassword("Passw0rd!"))
        assertTrue(viewModel.confirmPassword("Passw0rd!"))

        viewModel.setNewPassword("Passw0rd!")
        until { viewModel.onSetUserPassSuccessLiveData.value != null }

        val orders = rule.koin.get<OrderRepository>()
        val status = runBlocking { orders.getDzingOrderByShortCode(orders.getOrderShortCode()) }
        assertEquals("COMPLETED", (status as NetResult.Success).data.orderStatus)
        assertEquals(listOf("GBP", "EUR"), rule.backend.state.accounts.map { it.currency })
    }
}
