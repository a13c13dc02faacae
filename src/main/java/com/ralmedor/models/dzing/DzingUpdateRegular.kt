/*
 * Holds the editable fields of a regular payment identified by id. The start, expiration and last
 * payment dates may be null, and the period reuses DzingConfirmRegular's PaymentPeriod type.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingUpdateRegular(
    val id: Int,
    val name: String,
    val amount: BigDecimal,
    val currency: CurrencyCode,
    val paymentDetails: String,
    val startPaymentDate: LocalDateTime?,
    val paymentPeriod: DzingConfirmRegular.PaymentPeriod,
    val fee: BigDecimal,
    val expirationDate: LocalDateTime?,
    val lastPaymentDate: LocalDateTime?
)
