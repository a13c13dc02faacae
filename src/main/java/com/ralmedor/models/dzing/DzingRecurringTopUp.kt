/*
 * Mutable record of a recurring top-up: amount, currency, period, fee and nullable start, next,
 * expiration and last payment dates. Its helpers check that both start and next dates exist and
 * pick the nearest payment date through a caller-supplied conversion of the current time.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingRecurringTopUp(
        var id: String,
        var name: String,
        var amount: BigDecimal,
        var currency: CurrencyCode,
        var paymentDetails: String,
        var startPaymentDate: LocalDateTime?,
        var paymentPeriod: DzingConfirmRegular.PaymentPeriod,
        var fee: BigDecimal,
        var nextPaymentDate: LocalDateTime?,
        var expirationDate: LocalDateTime?,
        var lastPaymentDate: LocalDateTime?,
        var repeatString: String = ""
) {

    fun hasPaymentsDates(): Boolean = startPaymentDate != null && nextPaymentDate != null

    /**
     * Returns the start date while it is still ahead of the current London time,
     * otherwise the next payment date. */
    fun getNearestPaymentDate(toLondonZoneTransformer: (LocalDateTime) -> LocalDateTime) = startPaymentDate?.let {
                val localDateTime = toLondonZoneTransformer(LocalDateTime.now())
                // When now equals the start date, isBefore is false, so nextPaymentDate, possibly
                // null, is returned.
                if (localDateTime.isBefore(it)) it else nextPaymentDate
            } ?: nextPaymentDate
}
