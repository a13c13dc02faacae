/*
 * Pairs a masked card number with one limit rule holding cash and overall caps per day, week and
 * month, plus a per-operation maximum.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal

data class DzingSetLimits(
    val limitRule: LimitRule,
    val maskedPan: String
) {
    /**
     * The seven amounts carry no currency of their own; limitCurrency is the rule's only currency
     * field.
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
