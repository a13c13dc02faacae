/*
 * Drives a transfer through two view models against the backend whose state BackendRule exposes:
 * first the transfer screen's send step, then the code-entry step. The GBP balance is checked
 * before and after the code is entered. Screen names recorded by the rule mark the end of each
 * step, so each until waits on navigation rather than on a fixed delay.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.bank.send.send_enter_otp.SendEnterOTPViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.dzing.DzingPaymentsInit
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendTransferInfoViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /** The send button validates the transfer and asks for the texted code; the money goes once that code is entered. */
    @Test
    fun aTransferIsSentOnceTheTextedCodeIsEntered() {
        // Recording starts first, so screens opened by the later steps are caught in this
        // collection.
        val asked = rule.recordScreens()
        val bank = rule.openBank()
        // The beneficiary is created through the bank's own call and blocks until it returns. The
        // cast fails the test at once on any non-success result, and the beneficiary's id feeds
        // the transfer below.
        val contact = runBlocking { (bank.createBeneficiary(beneficiaryPhone = "07700900456", currency = CurrencyCode.GBP) as NetResult.Success).data }
        val info = TransferInfo(beneficiaryType = BeneficiaryType.INDIVIDUAL, paymentType = DzingPaymentsInit.Type.INTERNAL,
            bankType = DzingPaymentsInit.BankType.NOT_SPECIFIED, amountToSend = CurrencyAmount(BigDecimal(40), CurrencyCode.GBP), beneficiaryId = contact.id!!)

        SendTransferInfoViewModel(info).sendClicked()
        until { "sendEnterOTP" in asked }
        // Still 250.00 here, because asking for the code moves no money.
        assertEquals(BigDecimal("250.00"), rule.backend.state.account("GBP").amount)

        // A fresh view model confirms the payment, so the pending transfer must reach it through
        // state outside the first instance.
        SendEnterOTPViewModel().checkOTPConfirmPaymentState(rule.otp())
        until { "sendSuccess" in asked }

        // 250.00 − 40 = 210.00, so the debit was taken exactly once.
        assertEquals(BigDecimal("210.00"), rule.backend.state.account("GBP").amount)
    }
}
