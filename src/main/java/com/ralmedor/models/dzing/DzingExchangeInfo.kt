/*
 * Holds an exchange's source amount, target amount and rate; toString prints them as three lines,
 * showing the rate as one unit of the target currency.
 */
package com.ralmedor.models.dzing

import com.ralmedor.models.CurrencyAmount

data class DzingExchangeInfo(
    val currencyAmountFrom: CurrencyAmount,
    val currencyAmountTo: CurrencyAmount,
    val exchangeRate: CurrencyAmount,
) {
    override fun toString(): String {
        return """
            From: ${currencyAmountFrom.formatWithSymbol()}
            To: ${currencyAmountTo.formatWithSymbol()}
            Exchange rate: ${currencyAmountTo.currency.symbol}1 = ${exchangeRate.formatWithSymbol()}
        """.trimIndent()
    }
}
