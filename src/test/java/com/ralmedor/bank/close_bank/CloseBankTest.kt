/*
 * Drives the close-bank flow through the settings screens twice, against the backend held by
 * BackendRule. The first confirm is refused while the pound account holds money. The money is then
 * sent away through DzingRepository, outside the UI. After that, the second confirm closes the
 * client, and the backend's status shows it.
 */
package com.ralmedor.bank.close_bank

import android.view.View
import com.ralmedor.bank.bank_screen.onTop
import com.ralmedor.bank.bank_screen.openBankTab
import com.ralmedor.bank.error_accounts_are_not_empty.ErrorAccountsNotEmptyFragment
import com.ralmedor.bank.successful_bank_closing.SuccessfulBankClosingFragment
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.until
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.mobile.R
import com.ralmedor.settings.finance.FinanceFragment
import com.ralmedor.settings.settings_fragment.SettingsFragment
import com.ralmedor.telecom.top
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Quitting finance from the settings: refused while an account holds money, the bank closed once they are empty. */
@RunWith(RobolectricTestRunner::class)
class CloseBankTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun theBankClosesOnceItsAccountsAreEmpty() {
        val activity = openBankTab(rule)
        activity.findViewById<View>(R.id.ivSettings).performClick()
        until(1000) { top(activity) is SettingsFragment }
        activity.onTop<View>(R.id.tvFinance).performClick()
        until(1000) { top(activity) is FinanceFragment }
        activity.onTop<View>(R.id.tvQuitFinance).performClick()
        until(1000) { top(activity) is CloseBankFragment }
        activity.onTop<View>(R.id.btnConfirm).performClick()
        // The first confirm has to stop on this screen, because the account still holds money when
        // closing is asked for.
        until(1000) { top(activity) is ErrorAccountsNotEmptyFragment }

        // The whole balance sent to a contact (no fee) as the send screens send it, with the texted code; the user goes back
        // and confirms again.
        runBlocking {
            val bank = rule.koin.get<DzingRepository>()
            val contact = bank.createBeneficiary(beneficiaryPhone = "07700900456", currency = CurrencyCode.GBP).get()!!
            // Validation gives the otpId, and paymentsCreate confirms it with the code read from
            // the rule. The money leaves only after both calls.
            val payment = bank.paymentValidate(BigDecimal(250), contact.id!!, CurrencyCode.GBP, "").get()!!
            bank.paymentsCreate(payment.otpId, rule.otp()).get()!!
        }
        // Back returns to CloseBankFragment, so the same confirm button is tried again with the
        // balance now sent away.
        activity.onTop<View>(R.id.tvBack).performClick()
        until(1000) { top(activity) is CloseBankFragment }
        activity.onTop<View>(R.id.btnConfirm).performClick()
        until(1000) { top(activity) is SuccessfulBankClosingFragment }
        // Checks the backend's own record, so the success screen alone isn't taken as proof that
        // the client was closed.
        assertEquals("Closed", rule.backend.state.clientStatus)
    }
}
