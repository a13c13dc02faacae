/*
 * Pairs a buy and a sell CurrencyAmount, both required and non-null.
 */
package com.ralmedor.models.dzing

import com.ralmedor.models.CurrencyAmount

data class DzingToConvert(
    val buyCurrencyAmount: CurrencyAmount,
    val sellCurrencyAmount: CurrencyAmount
)
