/*
 * Carries one currency conversion result: the sold and bought amounts, the rate, a saved amount,
 * an error code and a reference number.
 */
package com.ralmedor.models.dzing

import com.ralmedor.models.CurrencyAmount
import java.math.BigDecimal

data class DzingConvert(
    val errorCode: String,
    val sellCurrencyAmount: CurrencyAmount,
    val buyCurrencyAmount: CurrencyAmount,
    val saveAmount: BigDecimal,
    val rate: BigDecimal,
    val referenceNumber: String
)
