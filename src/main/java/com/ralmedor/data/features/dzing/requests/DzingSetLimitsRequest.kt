/*
 * Carries new spending limits for one card, picked by its masked number.
 */
package com.ralmedor.data.features.dzing.requests

import com.ralmedor.enums.CurrencyCode

import java.math.BigDecimal

data class DzingSetLimitsRequest(
    val limitRule: LimitRule,
    val maskedPan: String
) {
    /**
     * Cash and total caps per day, week and month, plus a per-operation cap, all in limitCurrency.
     */
    data class LimitRule(
        val limitCashDaily: BigDecimal,
        val limitCashWeekly: BigDecimal,
        val limitCashMonthly: BigDecimal,
        val limitDaily: BigDecimal,
        val limitWeekly: BigDecimal,
        val limitMonthly: BigDecimal,
        val limitMaxOperation: BigDecimal,
        val limitCurrency: CurrencyCode
    )
}
