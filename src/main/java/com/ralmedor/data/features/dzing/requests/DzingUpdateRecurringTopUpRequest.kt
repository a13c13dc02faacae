/*
 * Holds the values for updating a recurring top-up as an immutable data class; every property is
 * nullable, so a caller may leave any of them null.
 */
package com.ralmedor.data.features.dzing.requests

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingUpdateRecurringTopUpRequest(
        val id: String?,
        val name: String?,
        val amount: BigDecimal?,
        val currency: CurrencyCode?,
        val paymentDetails: String?,
        val startPaymentDate: LocalDateTime?,
        val paymentPeriod: String?,
        val fee: BigDecimal?,
        val expirationDate: LocalDateTime?,
        val lastPaymentDate: LocalDateTime?)
