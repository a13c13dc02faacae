package com.ralmedor.bank.bank_screen

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.account.AccountFragment
import com.ralmedor.bank.bank_screen.adapters.history_adapter.DayItem
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterBank
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.bank.personal_data_clarification.PersonalDataClarificationFragment
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.data.until
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.mobile.R
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.telecom.top
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in customer with a bank opens the app and sees the balance, the accounts and the history the bank holds on the bank tab, then an account. */
@RunWith(RobolectricTestRunner::class)
class BankFragmentTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun theBankTabShowsTheBalanceFromTheBank() {
        val activity = openBankTab(rule)
        val top = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)
        assertTrue(top.toString(), top is BankFragment)
        assertEquals(CurrencyAmount(BigDecimal("250.00"), CurrencyCode.GBP).formatWithSymbol(), activity.findViewById<TextView>(R.id.tvBalance).text.toString())
        // A row for each account, and the history with the opening credit to the GBP account.
        assertTrue(texts(activity.findViewById(R.id.rvAccounts)).containsAll(listOf("British Pounds", "Euro")))
        val history = activity.findViewById<RecyclerView>(R.id.rvHistory)
        assertTrue(texts(history).toString(), texts(history).any { it.contains("To your GBP account") })
        // The GBP row opens its account with its balance (the row drops a tap within 800 ms of the last one).
        val gbp = activity.findViewById<RecyclerView>(R.id.rvAccounts).getChildAt(0)
        until(1000) { top(activity) is AccountFragment || gbp.performClick() && top(activity) is AccountFragment }
        assertEquals("Account balance of GBP", activity.onTop<TextView>(R.id.tvBalanceTitle).text.toString())
        assertEquals("£250.00", activity.onTop<TextView>(R.id.tvBalance).text.toString())
    }

    /** Money out, as the plastic card's issue fee the bank charges: its history row reads as a debit. */
    @Test
    fun aFeeShowsInTheHistoryAsMoneyOut() {
        val activity = openBankTab(rule) {
            rule.backend.state.run { debit("GBP", BigDecimal("4.99")); record(nextTransaction("Fee", "GBP", BigDecimal("4.99"), "TTMM Green card issue")) }
        }
        val history = texts(activity.onTop(R.id.rvHistory))
        assertTrue(history.toString(), "-£4.99" in history)
    }

    /** The history comes in pages of 20, as the tab asks for them (first and last index): the 20th newest is on the first. */
    @Test
    fun theHistoryPagesMissNoTransaction() {
        val activity = openBankTab(rule) {
            // 21 fees after the opening credit, the newest first: -£21.00 down to -£1.00, the 20th newest -£2.00.
            rule.backend.state.run { for (i in 1..21) record(nextTransaction("Fee", "GBP", BigDecimal(i).setScale(2), "Fee $i")) }
        }
        // The second page, as scrolling to the end of the list asks for it.
        (top(activity) as BankFragment).viewModel.loadNextHistoryPage(2)
        val history = activity.onTop<RecyclerView>(R.id.rvHistory).adapter as HistoryAdapterBank
        val amounts = { history.items.filterIsInstance<HistoryItem>().map { it.amount } }
        until(1000) { "-£1.00" in amounts() }
        assertTrue(amounts().toString(), "-£2.00" in amounts())
    }

    /** The history's day header: the day, one space, then the month ("5th December, Saturday"). */
    @Test
    fun theHistorysDayHeaderHasOneSpaceAfterTheDay() {
        val activity = openBankTab(rule)
        val days = (activity.onTop<RecyclerView>(R.id.rvHistory).adapter as HistoryAdapterBank).items.filterIsInstance<DayItem>().map { it.date }
        assertTrue(days.toString(), days.isNotEmpty() && days.all { Regex("\\d+(st|nd|rd|th) \\S.*").matches(it) })
    }

    /** A day whose newest transaction has no row (a bonus credit) still heads its other rows with its own day. */
    @Test
    fun aDayWhoseNewestTransactionHasNoRowKeepsItsHeader() {
        val activity = openBankTab(rule) {
            rule.backend.state.run {
                advance(86_400_000)
                record(nextTransaction("Fee", "GBP", BigDecimal("2.00"), "Fee B"))
                record(nextTransaction("BonusCredit", "GBP", BigDecimal("1.00"), "Bonus"))
                advance(86_400_000)
                record(nextTransaction("Fee", "GBP", BigDecimal("3.00"), "Fee C"))
            }
        }
        val items = (activity.onTop<RecyclerView>(R.id.rvHistory).adapter as HistoryAdapterBank).items
        val feeB = items.indexOfFirst { it is HistoryItem && it.amount == "-£2.00" }
        assertTrue(items.toString(), feeB > 0 && items[feeB - 1] is DayItem)
    }

    /** A reminder opens the screen it offers: the identity check's, the details to confirm. */
    @Test
    fun theIdentityChecksReminderOpensTheDetailsToConfirm() {
        val activity = openBankTab(rule)
        val reminders = rule.koin.get<ReminderRepository>()
        until { reminders.getRemindersFromStorage().any { it.reminderCode == "upgrade_kyc_over_pound_r" } }
        val reminder = reminders.getRemindersFromStorage().first { it.reminderCode == "upgrade_kyc_over_pound_r" }
        (top(activity) as BankFragment).viewModel.newReminderClicked(BSElement.RemainderId.NEW_REMINDER(reminder.id))
        until(1000) { top(activity) is PersonalDataClarificationFragment }
    }
}
