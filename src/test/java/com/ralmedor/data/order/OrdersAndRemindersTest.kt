/*
 * After sign-in, places a free SIM order and reads back its status. A second test closes a
 * reminder and checks that it is no longer listed.
 */
package com.ralmedor.data.order

import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.OrderType
import com.ralmedor.enums.DeliveryStatus
import com.ralmedor.models.sim_order.DeliveryAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a signed-in customer orders and is reminded of. */
@RunWith(RobolectricTestRunner::class)
class OrdersAndRemindersTest {
    @get:Rule
    val rule = BackendRule()

    private fun <T> NetResult<T>.data() = (this as? NetResult.Success ?: throw AssertionError(toString())).data

    @Test
    fun aFreeSimOrderIsOnItsWayWithTheLinesNumber() = runBlocking {
        rule.signIn()
        val orders = rule.koin.get<OrderRepository>()
        // The postcode given here, "E14 9GE", must come back in the order status's address.
        val address = DeliveryAddress("UK", "Greater London", "London", "E14 9GE", "10 Harbour Row", "Poplar", "")

        // The returned order id is the key for the status read below.
        val order = orders.newSubmitOrder(OrderType.FREE, "b-5gb", address).data()
        val status = orders.getOrderStatus(order.orderId).data()

        assertEquals(DeliveryStatus.ORDERED, status.deliveryStatus)
        // The status must carry the signed-in line's number as its msisdn.
        assertEquals("447700900123", status.data.msisdn)
        assertEquals("E14 9GE", status.address?.postcode)
        assertTrue(status.data.isFreeSim)
    }

    @Test
    fun aClosedReminderIsNotShownAgain() = runBlocking {
        rule.signIn()
        val customerId = rule.koin.get<TokenRepository>().getCustomerId()
        // The test relies on getReminders returning at least one reminder once the bank exists;
        // first throws on an empty list.
        rule.koin.get<DzingScenariosRepository>().createBank(customerId).data()
        val reminders = rule.koin.get<ReminderRepository>()
        val shown = reminders.getReminders().data().first()

        // Closing needs both the customer id and the reminder's uuid. Afterwards, only that uuid
        // must be gone, and other reminders may remain.
        reminders.closeReminder(customerId, shown.reminderUuid).data()

        assertFalse(reminders.getReminders().data().any { it.reminderUuid == shown.reminderUuid })
    }
}
