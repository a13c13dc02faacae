/*
 * Holds five CurrencyAmount values for one currency as an immutable data class: available amounts
 * overall, for cash, debit and credit, and a total.
 */
package com.ralmedor.models.dzing

import com.ralmedor.models.CurrencyAmount

data class DzingAmountsForCurrency(
    val availableCurrencyAmount: CurrencyAmount,
    val availableCashCurrencyAmount: CurrencyAmount,
    val availableDebitCurrencyAmount: CurrencyAmount,
    val availableCreditCurrencyAmount: CurrencyAmount,
    val totalCurrencyAmount: CurrencyAmount
)
