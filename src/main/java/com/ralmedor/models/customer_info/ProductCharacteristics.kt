/*
 * Combines mobile SIM identifiers and bank account details in one product value type.
 */
package com.ralmedor.models.customer_info

import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPaymentsInit
import org.threeten.bp.LocalDateTime

/**
 * accountStatus, bankType and openDate have no defaults and must always be passed; openDate may be
 * null, and the first four fields default to empty strings yet accept null.
 */
data class ProductCharacteristics(
    val iccid: String? = "",
    val imsi: String? = "",
    val msisdn: String? = "",
    val griffonUserID: String? = "",
    val accountStatus: DzingAccounts.AccountStatus,
    val bankCode: String = "",
    val bankType: DzingPaymentsInit.BankType,
    val accountType: String = "",
    val dzingClientId: String = "",
    val currency: CurrencyCode = CurrencyCode.GBP,
    val bankName: String = "",
    val accountDisplayNumber: String = "",
    val accountNumber: String = "",
    val openDate: LocalDateTime?
)
