/*
 * Immutable record of a client's email, name, status and identification level, four
 * available-amount figures and two nested limit records; the data classes supply equality, copy
 * and destructuring.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.IdentificationLevel

import java.math.BigDecimal

data class DzingClient(
    val email: String,
    val firstName: String,
    val lastName: String,
    val clientStatus: ClientStatus,
    val identificationLevel: IdentificationLevel,
    val availableAmount: BigDecimal,
    val availableCashAmount: BigDecimal,
    val availableDebitAmount: BigDecimal,
    val availableCreditAmount: BigDecimal,
    val limitActual: LimitActual,
    val limitRule: LimitRule
) {
    /**
     * Takes currency first, unlike LimitRule, so positional arguments or destructuring must follow
     * each class's own order.
     */
    data class LimitActual(
        val limitCurrency: CurrencyCode,
        val limitCashMonthly: BigDecimal,
        val limitDebitTurnoverMonthly: BigDecimal,
        val limitCreditTurnoverMonthly: BigDecimal
    )

    /**
     * Adds monthly and top-up limits alongside its cash limit.
     */
    data class LimitRule(
        val limitCashMonthly: BigDecimal,
        val limitCurrency: CurrencyCode,
        val limitMonthly: BigDecimal,
        val limitTopUpMax: BigDecimal,
        val limitTopUpMin: BigDecimal,
        val limitTopUpRecommended: BigDecimal
    )
}
