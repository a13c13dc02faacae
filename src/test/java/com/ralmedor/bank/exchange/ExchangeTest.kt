package com.ralmedor.bank.exchange

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralmedor.bank.bank_screen.BankFragment
import com.ralmedor.bank.bank_screen.openBankTab
import com.ralmedor.bank.bank_screen.onTop
import com.ralmedor.bank.bank_screen.texts
import com.ralmedor.bank.exchange.exchange_details.ExchangeDetailsFragment
import com.ralmedor.bank.exchange.exchange_success.ExchangeSuccessFragment
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Exchange from the bank tab's menu: more than the balance is refused on the screen; ten pounds go to the euro account at
 * the bank's rate, after a look at the details and back; minutes later a second exchange opens without the rate's alert,
 * which comes once its own rate has expired, and is done.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun poundsAreExchangedToEurosWithinTheBalance() {
        val activity = openBankTab(rule)
        openExchange(activity)
        listOf(R.id.tvThree, R.id.tvZero, R.id.tvZero).forEach { press(activity, it) }
        activity.onTop<View>(R.id.btnExchange).performClick()
        until(1000) { activity.onTop<TextView>(R.id.tvError).text.toString() == "Not enough money on this account" }

        listOf(R.id.ivBackspace, R.id.ivBackspace, R.id.ivBackspace, R.id.tvOne, R.id.tvZero).forEach { press(activity, it) }
        // The button drops a tap within 800 ms of the last one.
        Thread.sleep(800)
        activity.onTop<View>(R.id.btnExchange).performClick()
        until(1000) { top(activity) is ExchangeDetailsFragment }
        activity.onTop<View>(R.id.tvBack).performClick()
        until(1000) { top(activity) is ExchangeFragment }
        Thread.sleep(800)
        activity.onTop<View>(R.id.btnExchange).performClick()
        until(1000) { top(activity) is ExchangeDetailsFragment }
        activity.onTop<View>(R.id.btnExchange).performClick()
        until(1000) { top(activity) is ExchangeSuccessFragment }

        val state = rule.backend.state
        assertEquals("240.00", state.account("GBP").amount.toPlainString())
        assertEquals(state.convert(BigDecimal.TEN, "GBP", "EUR").toPlainString(), state.account("EUR").amount.toPlainString())

        activity.onTop<View>(R.id.btnOk).performClick()
        until(1000) { (top(activity) as? BankFragment)?.viewModel?.getBottomSheetModelBankLiveData()?.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        openExchange(activity)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        tap("OK")
        listOf(R.id.tvFive).forEach { press(activity, it) }
        activity.onTop<View>(R.id.btnExchange).performClick()
        until(1000) { top(activity) is ExchangeDetailsFragment }
        activity.onTop<View>(R.id.btnExchange).performClick()
        until(1000) { top(activity) is ExchangeSuccessFragment }
        assertEquals("235.00", state.account("GBP").amount.toPlainString())
    }

    /** Swapped to sell euros, the sell line keeps the euro account's balance when the screen is made again (back from the details). */
    @Test
    fun swappedTheSellLineShowsTheEuroAccountsBalance() {
        val activity = openBankTab(rule) { rule.backend.state.account("EUR").amount = BigDecimal("43.31") }
        openExchange(activity)
        activity.onTop<View>(R.id.ivSwap).performClick()
        val sellLine = { texts(activity.onTop(R.id.tavSell)).contains("Balance €43.31") }
        until(1000) { sellLine() }
        activity.onTop<View>(R.id.tvFive).performClick()
        Thread.sleep(800)
        activity.onTop<View>(R.id.btnExchange).performClick()
        until(1000) { top(activity) is ExchangeDetailsFragment }
        activity.onTop<View>(R.id.tvBack).performClick()
        until(1000) { top(activity) is ExchangeFragment && sellLine() }
        Thread.sleep(800)
        activity.onTop<View>(R.id.btnExchange).performClick()
        until(1000) { top(activity) is ExchangeDetailsFragment }
        activity.onTop<View>(R.id.btnExchange).performClick()
        until(1000) { top(activity) is ExchangeSuccessFragment }
        assertEquals("38.31", rule.backend.state.account("EUR").amount.toPlainString())
    }

    /** The amount takes two decimals, as pounds have, and no third. */
    @Test
    fun theAmountTakesTwoDecimals() {
        val activity = openBankTab(rule)
        openExchange(activity)
        listOf(R.id.tvOne, R.id.tvPoint, R.id.tvFive, R.id.tvFive, R.id.tvFive).forEach { press(activity, it) }
        val sell = { texts(activity.onTop(R.id.tavSell)) }
        runCatching { until(1000) { sell().any { it.endsWith("1.55") } } }
        assertTrue(sell().toString(), sell().any { it.endsWith("1.55") })
    }

    /** Opens the exchange from the bank tab's menu, once its rate has loaded. */
    private fun openExchange(activity: MainActivity) {
        activity.findViewById<View>(R.id.fab).performClick()
        tap("Exchange")
        until(1000) { top(activity) is ExchangeFragment && activity.onTop<TextView>(R.id.tvExchangeRate).text.isNotEmpty() }
    }

    /** The keypad drops a key pressed within 50 ms of the last one. */
    private fun press(activity: MainActivity, key: Int) {
        Thread.sleep(60)
        activity.onTop<View>(key).performClick()
        until { true }
    }
}
