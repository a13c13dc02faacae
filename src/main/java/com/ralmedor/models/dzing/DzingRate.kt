/*
 * Immutable value holding a sell and a buy currency amount, a rate, a saved amount, an error code,
 * a rate-fix duration and date, and amount limits.
 */
package com.ralmedor.models.dzing

import com.ralmedor.models.CurrencyAmount
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingRate(
        val errorCode: String,
        val sellCurrencyAmount: CurrencyAmount,
        val buyCurrencyAmount: CurrencyAmount,
        val saveAmount: BigDecimal,
        val rate: BigDecimal,
        val fixRateMinutes: Long,
        val fixRateDate: LocalDateTime,
        val minAmountLimit: BigDecimal,
        val maxAmountLimit: BigDecimal
)
