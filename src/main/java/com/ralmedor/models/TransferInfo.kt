/*
 * Holds the details of one money transfer: beneficiary and account identifiers, payment and bank
 * type, the amounts to send with fee and balance, and one-time-password fields. Amounts default to
 * zero GBP, strings to empty and beneficiaryId to -1.
 */
package com.ralmedor.models

import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingPaymentsInit
import java.math.BigDecimal

/**
 * Only beneficiaryType, paymentType and bankType lack defaults, so they are the required
 * constructor arguments. isRecentPay and isRegularPayment are fixed at construction, while every
 * other property can be reassigned.
 */
data class TransferInfo(

    var referenceNumber: String = "",
    var beneficiaryType: BeneficiaryType,
    var paymentType: DzingPaymentsInit.Type,
    var bankType: DzingPaymentsInit.BankType,

    // amounts
    var amountToSend: CurrencyAmount = CurrencyAmount(BigDecimal.ZERO, CurrencyCode.GBP),
    var feeAmount: CurrencyAmount = CurrencyAmount(BigDecimal.ZERO, CurrencyCode.GBP),
    var balance: CurrencyAmount = CurrencyAmount(BigDecimal.ZERO, CurrencyCode.GBP),
    var currency: CurrencyCode = CurrencyCode.GBP,

    var beneficiaryName: String = "",
    var otpId: String = "",
    var otpCode: String = "",
    var sortCode: String = "",
    var accountNumber: String = "",
    var iban: String = "",
    var bicSwift: String = "",
    var beneficiaryId: Int = -1,
    var beneficiaryPhone: String = "",
    var comment: String = "",
    var avatarString: String? = "",
    var customerId: String = "",
    var cryptoWalletAddress: String = "",

    val isRecentPay: Boolean = false,
    val isRegularPayment: Boolean = false

)
