/*
 * Opens the top-up page, clears its amount with backspace and types digits on the keypad to check
 * how too large an amount is capped. It then confirms that the top-up button leads to the payment
 * page. Each key press waits 60 ms first, so the keypad's 50 ms window never drops it.
 */
package com.ralmedor.telecom.top_up_fragment

import android.widget.TextView
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.openSheet
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import com.ralmedor.telecom.top_up_payment_fragment.TopUpPaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopUpTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theKeypadCapsTooBigAnAmountAndTopUpOpensThePaymentPage() {
        val activity = openTelecomTab(rule)
        openSheet(activity)
        tap("Top up")
        // The amount label reads as ready once it carries the pound sign.
        until(1000) { top(activity) is TopUpFragment && activity.findViewById<TextView>(R.id.tvTopUp).text.startsWith("£") }
        activity.findViewById<android.view.View>(R.id.tvTopUp).performClick()
        val amount = { activity.findViewById<TextView>(R.id.tvTopUp).text.toString() }
        // The keypad drops a key pressed within 50 ms of the last one.
        val backspace = { times: Int -> repeat(times) { Thread.sleep(60); activity.findViewById<android.view.View>(R.id.ivBackspace).performClick() } }
        // Four backspaces bring the page's starting amount down to £0.
        backspace(4)
        assertEquals("£0", amount())

        // The keys spell 25000, but the label reads £1000: the amount is capped there and later
        // keys no longer raise it.
        listOf("2", "5", "0", "0", "0").forEach { Thread.sleep(60); tap(it) }
        assertEquals("£1000", amount())
        // Two backspaces remove the last two digits of 1000, leaving £10.
        backspace(2)
        assertEquals("£10", amount())

        activity.findViewById<android.view.View>(R.id.btnTopUp).performClick()
        // Only the page change is checked: the payment page opens for the £10 amount.
        until(1000) { top(activity) is TopUpPaymentFragment }
    }
}
