/*
 * Pairs configured limit values with actual monthly figures, each tagged with its own currency
 * code. Amounts use BigDecimal, so sums and comparisons stay exact in decimal with no
 * floating-point rounding.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingLimits(
    val limitRule: Rule,
    val limitActual: Actual,
) {
    data class Rule(
        val limitCurrency: CurrencyCode,
        val limitCashMonthly: BigDecimal,
        val limitMonthly: BigDecimal,
        val limitTopUpMin: BigDecimal,
        val limitTopUpMax: BigDecimal,
        val limitTopUpRecommended: BigDecimal,
    )

    /**
     * The monthly cut-off date is the only value here that may be null, so readers must handle its
     * absence.
     */
    data class Actual(
        val limitCurrency: CurrencyCode,
        val limitCashMonthly: BigDecimal,
        val limitDebitTurnoverMonthly: BigDecimal,
        val limitCreditTurnoverMonthly: BigDecimal,
        val cutOffDateMonthly: LocalDateTime?,
    )
}
