package com.ralmedor.bank.bank_screen

import android.widget.TextView
import com.ralmedor.bank.account.AccountFragment
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.mobile.R
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.telecom.tap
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
        val history = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvHistory)
        assertTrue(texts(history).toString(), texts(history).any { it.contains("To your GBP account") })
        // The GBP row opens its account: its balance and its own history.
        tap("British Pounds")
        until(1000) { top(activity) is AccountFragment && texts(activity.onTop(R.id.rvHistory)).any { it.contains("To your GBP account") } }
        assertEquals("£250.00", activity.onTop<TextView>(R.id.tvBalance).text.toString())
    }
}
