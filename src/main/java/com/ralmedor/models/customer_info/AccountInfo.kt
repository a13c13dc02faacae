/*
 * Immutable value holding an account's identifiers, currency, status and bank details, with no
 * logic of its own.
 */
package com.ralmedor.models.customer_info

import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPaymentsInit

/**
 * All eleven fields are required and non-null, and none has a default value.
 */
data class AccountInfo(
    val id: String,
    val specId: String,
    val dzingClientId: String,
    val code: String,
    val currency: CurrencyCode,
    val accountStatus: DzingAccounts.AccountStatus,
    val bankCode: String,
    val bankType: DzingPaymentsInit.BankType,
    val accountType: String,
    val accountDisplayNumber: String,
    val accountNumber: String
)
