/*
 * Each test opens MainActivity for a signed-in bank customer with one seeded card, reaches the
 * your-cards screen through the bank tab, and drives one card action: activation by the last four
 * digits, the card history, the spend limits, or a physical-card order. The helpers all share the
 * lateinit activity, which openYourCards must set before top, shown, tapInSheet or type are
 * called. After each flow the test checks the backend state directly or waits for the expected
 * screen.
 */
package com.ralmedor.bank.your_cards

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralmedor.backend.Card
import com.ralmedor.bank.card_history.CardsHistoryFragment
import com.ralmedor.bank.card_limits.CardLimitsFragment
import com.ralmedor.bank.enter_last_four_pan_digits.EnterLastFourPanDigitsFragment
import com.ralmedor.bank.incorrect_card_number.IncorrectCardNumberFragment
import com.ralmedor.bank.insufficient_funds.InsufficientFundsFragment
import com.ralmedor.bank.order_card.OrderCardFragment
import com.ralmedor.bank.set_card_limits.SetCardLimitsFragment
import com.ralmedor.bank.successful_activation_card.SuccessfulActivationCardFragment
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard
import com.ralmedor.base.custom_views.keyboards.PinCodeKeyboard
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.top
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A bank customer's cards, opened from the bank tab as MainActivity joins them. */
@RunWith(RobolectricTestRunner::class)
class YourCardsTest {
    @get:Rule
    val rule = BackendRule()

    /**
     * Set by openYourCards; any helper used before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun top(): Fragment? = top(activity)

    /**
     * False when the view is absent, so waits can poll before the layout contains it.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /** A signed-in customer with a bank and [card] opens the your-cards screen from the bank tab. */
    private fun openYourCards(card: (String) -> Card) {
        rule.signInWithBank()
        // The factory receives the PAN, so each test sets only the flags and status; the last four
        // digits, 1111, are what the activation and masked-PAN checks use.
        rule.backend.state.cards += card("4000001234561111")
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // ivBank must be shown, not just present, before it is clicked.
        until(1000) { top() != null && shown(R.id.ivBank) }
        activity.findViewById<View>(R.id.ivBank).performClick()
        until(1000) { shown(R.id.tvYourCards) }
        activity.findViewById<View>(R.id.tvYourCards).performClick()
        until(1000) { top() is YourCardsFragment }
    }

    /** The card's sheet behind the fab, and its button with that text. */
    private fun tapInSheet(text: Int) {
        // The fab opens the sheet of the card shown, so it waits for the cards.
        until(1000) { shown(R.id.fab) && (top() as YourCardsFragment).viewModel.cardsLiveData.value?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.fab).performClick()
        // Finds the sheet's button by comparing each touchable ViewGroup's tvButtonText with the
        // string resource, so the match is by label, not position; it stays null until the sheet
        // has laid the button out.
        val button = { activity.findViewById<ViewGroup>(R.id.bottomSheetYourCards).touchables.firstOrNull { item ->
            item is ViewGroup && item.findViewById<TextView>(R.id.tvButtonText)?.text == activity.getString(text) } }
        until(1000) { button() != null }
        button()!!.performClick()
    }

    private fun type(digits: String) {
        val keyboard = activity.findViewById<PinCodeKeyboard>(R.id.pinCodeKeyboard)
        // Each character becomes its digit index, for example '7' - '0' = 7, giving NAMES[7] =
        // SEVEN; the KeyboardItem with that name is sent straight to the keyboard listener. A
        // non-digit character would index outside NAMES.
        digits.forEach { keyboard.listener!!(KeyboardItem.values().first { item -> item.name == NAMES[it - '0'] }) }
    }

    @Test
    fun aDeliveredCardIsActivatedByItsLastFourDigitsAfterAWrongTry() {
        // Inactive and Delivered, so the screen offers Activate.
        openYourCards { pan -> Card("card-1", false, 2L, pan, "ANDRA DOE", rule.backend.state.now()).apply { status = "Delivered" } }
        until(1000) { shown(R.id.tvActivate) }
        activity.findViewById<View>(R.id.tvActivate).performClick()
        until(1000) { top() is EnterLastFourPanDigitsFragment }

        // 2222 does not match the PAN's last four digits, so activation fails and the status must
        // stay Delivered.
        type("2222")
        until(1000) { top() is IncorrectCardNumberFragment }
        assertEquals("Delivered", rule.backend.state.cards.single().status)

        activity.findViewById<View>(R.id.btnTryAgain).performClick()
        until(1000) { top() is EnterLastFourPanDigitsFragment }
        // 1111 matches the PAN's last four digits.
        type("1111")
        until(1000) { top() is SuccessfulActivationCardFragment }
        assertEquals("Active", rule.backend.state.cards.single().status)
    }

    @Test
    fun theCardsSheetOpensTheCardsHistory() {
        openYourCards { pan -> Card("card-1", true, 1L, pan, "ANDRA DOE", rule.backend.state.now()) }
        tapInSheet(R.string.button_card_transactions)
        until(1000) { top() is CardsHistoryFragment }
        until(1000) { shown(R.id.tvMaskedPans) }
        // Only the last four digits of the PAN are shown.
        assertEquals("****1111", activity.findViewById<TextView>(R.id.tvMaskedPans).text.toString())
    }

    /** A tier-1 customer's card spends at most under the customer's own £1,000 a month: the limits set below it reach the card. */
    @Test
    fun theCardsTotalSpendLimitsAreSetBelowTheCustomersMonthlyLimit() {
        openYourCards { pan -> Card("card-1", true, 1L, pan, "ANDRA DOE", rule.backend.state.now()) }
        tapInSheet(R.string.button_card_limits)
        // Loaded: the card's limits are read from its info, which the screen's tap needs.
        until(1000) { (top() as? CardLimitsFragment)?.viewModel?.totalSpendDayLimit?.value != null }
        activity.findViewById<View>(R.id.vgTotalSpendLimit).performClick()
        until(1000) { top() is SetCardLimitsFragment && shown(R.id.tvMonthlySpend) }

        val keyboard = activity.findViewById<NumericInputKeyboard>(R.id.inKeyboard)
        for ((field, amount) in listOf(R.id.tvDailySpend to "250", R.id.tvWeeklySpend to "500", R.id.tvMonthlySpend to "900")) {
            // Tapping the field makes it the keyboard's target before its digits are sent.
            activity.findViewById<View>(field).performClick()
            // Clears up to four characters of the field's previous value.
            repeat(4) { keyboard.listener!!(KeyboardItem.BACKSPACE) }
            // Maps digits by position, so this relies on the first ten KeyboardItem constants
            // being ZERO to NINE in order, unlike type(), which matches by name.
            amount.forEach { keyboard.listener!!(KeyboardItem.values()[it - '0']) }
        }
        activity.findViewById<View>(R.id.btnSetLimits).performClick()
        until(1000) { top() is YourCardsFragment }

        val limits = rule.backend.state.cards.single().limits
        // stripTrailingZeros followed by toPlainString turns 250.00 into 250 whatever scale the
        // backend stored; 900 stays under the customer's 1,000 monthly limit.
        assertEquals(listOf("250", "500", "900"), listOf("limitDaily", "limitWeekly", "limitMonthly").map { (limits[it] as BigDecimal).stripTrailingZeros().toPlainString() })
    }

    /** With no pounds (the money in euros), a physical card's £4.99 fee ends its order on the insufficient-funds screen, which opens whole. */
    @Test
    fun aPhysicalCardWithNoPoundsForItsFeeEndsOnInsufficientFunds() {
        openYourCards { pan -> Card("card-1", true, 1L, pan, "ANDRA DOE", rule.backend.state.now()) }
        // GBP is emptied and EUR given 10, so when the fee is charged the money exists only in
        // euros.
        rule.backend.state.account("GBP").amount = BigDecimal.ZERO
        rule.backend.state.account("EUR").amount = BigDecimal.TEN
        // Waits until the card action reads the order-a-physical-card text, so the tap places an
        // order rather than triggering another action.
        until(1000) { activity.findViewById<TextView>(R.id.tvCardAction).text == activity.getString(R.string.your_cards_order_a_physical_card) }
        activity.findViewById<View>(R.id.tvCardAction).performClick()
        until(1000) { top() is OrderCardFragment && shown(R.id.btnBottom) }
        activity.findViewById<View>(R.id.btnBottom).performClick()
        until(1000) { top() is InsufficientFundsFragment }

        // Its opening colours the title's characters 0 to 11 (it threw on a title with fewer).
        val title = top()!!.requireView().findViewById<TextView>(R.id.tvTitle)
        // getSpans returns an empty array until the colouring has been applied, so this polls
        // until it is there.
        until(1000) { (title.text as? Spanned)?.getSpans(0, 12, BackgroundColorSpan::class.java)?.isNotEmpty() == true }
    }

    companion object {
        /**
         * Index i holds the name of digit i; type() uses it to find KeyboardItem constants by
         * name.
         */
        private val NAMES = listOf("ZERO", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE")
    }
}
