/*
 * Holds spending and transaction progress in GBP beside the required targets, a verification flag,
 * days left and request time.
 */
package com.ralmedor.models.dzing

import org.threeten.bp.LocalDateTime
import java.math.BigDecimal

data class DzingGetWelcomeBonusData(
    val totalSpentAmountInGBP: BigDecimal,
    val transactionsCount: Int,
    val requiredAmountInGBP: BigDecimal,
    val requiredTransactionsCount: Int,
    val isVerified: Boolean,
    val leftDaysForOffer: Int,
    val requestDate: LocalDateTime,
)
