package com.ralmedor.bank.reactivate_accounts

import android.view.View
import com.ralmedor.bank.bank_screen.BankFragment
import com.ralmedor.bank.bank_screen.onTop
import com.ralmedor.bank.bank_screen.openBankTab
import com.ralmedor.bank.exchange.operation_unavailable.OperationUnavailableFragment
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With both accounts frozen, exchange is unavailable and offers to reactivate them: both become active again. */
@RunWith(RobolectricTestRunner::class)
class ReactivateAccountsTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun frozenAccountsAreReactivatedFromTheUnavailableExchange() {
        val activity = openBankTab(rule) { rule.backend.state.accounts.forEach { it.status = "NotActive" } }
        reactivateFromTheExchange(activity)
        assertEquals(listOf("Active", "Active"), rule.backend.state.accounts.map { it.status })
    }

    /** With only the pound account, frozen, the reactivation ends on the bank tab too. */
    @Test
    fun aSingleFrozenAccountIsReactivated() {
        val activity = openBankTab(rule) {
            rule.backend.state.accounts.removeIf { it.currency == "EUR" }
            rule.backend.state.accounts.forEach { it.status = "NotActive" }
        }
        reactivateFromTheExchange(activity)
        assertEquals(listOf("Active"), rule.backend.state.accounts.map { it.status })
    }

    /** Exchange on frozen accounts offers the reactivation, which ends on the bank tab. */
    private fun reactivateFromTheExchange(activity: MainActivity) {
        activity.findViewById<View>(R.id.fab).performClick()
        tap("Exchange")
        until(1000) { top(activity) is OperationUnavailableFragment }
        activity.onTop<View>(R.id.btnReactivateAllAccounts).performClick()
        until(1000) { top(activity) is ReactivateAccountsFragment }
        activity.onTop<View>(R.id.btnReactivate).performClick()
        until(1000) { top(activity) is BankFragment }
    }
}
