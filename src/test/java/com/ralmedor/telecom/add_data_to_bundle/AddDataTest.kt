/*
 * Buys 1GB of extra data twice from the telecom tab. With a £4.00 balance the first purchase is
 * confirmed, charged down to £1, and returns to the tab. The second, with too little left, lands
 * on the not-enough-funds screen and leaves the balance unchanged.
 */
package com.ralmedor.telecom.add_data_to_bundle

import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.not_enough_funds_to_add_data.NotEnoughFundsToAddDataFragment
import com.ralmedor.telecom.openSheet
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.telecom_screen.TelecomFragment
import com.ralmedor.telecom.top
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddDataTest {

    @get:Rule
    val rule = BackendRule()

    /**
     * Opens the fab's sheet and taps through the add data dialog to the 1GB option; both the paid
     * path and the refused path start here.
     */
    private fun addOneGigabyte(activity: com.ralmedor.main_activity.MainActivity) {
        openSheet(activity)
        tap("Add data")
        tap("1GB")
    }

    @Test
    fun addedDataIsChargedToTheBalanceAndTooLittleLeftGoesToNotEnoughFunds() {
        rule.backend.state.balance = BigDecimal("4.00")
        val activity = openTelecomTab(rule)

        addOneGigabyte(activity)
        until(1000) { top(activity) is AddDataToBundleFragment }
        activity.findViewById<android.view.View>(R.id.btnConfirmPayment).performClick()
        // compareTo ignores scale, so 1.00 matches 1 where equals would not. Here £4.00 less the
        // charge must leave exactly £1.
        until(1000) { rule.backend.state.balance.compareTo(BigDecimal.ONE) == 0 }
        tap("Nice")
        until(1000) { top(activity) is TelecomFragment && activity.findViewById<android.widget.TextView>(R.id.tvBalance).text == "£1" }

        addOneGigabyte(activity)
        until(1000) { top(activity) is NotEnoughFundsToAddDataFragment }
        assertEquals(0, rule.backend.state.balance.compareTo(BigDecimal.ONE))
    }
}
