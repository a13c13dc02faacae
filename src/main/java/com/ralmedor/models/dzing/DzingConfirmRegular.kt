/*
 * Models a payment to be confirmed as one Payment record with amounts, dates and a repeat period.
 * The period is an enum that also serves as a selector item and can be parsed from text.
 */
package com.ralmedor.models.dzing

import com.ralmedor.common.ISelectorItem
import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingConfirmRegular(val payment: Payment) {

    data class Payment(
        val id: Int,
        val name: String,
        val amount: BigDecimal,
        val currency: CurrencyCode,
        val paymentDetails: String,
        val startPaymentDate: LocalDateTime?,
        val paymentPeriod: PaymentPeriod,
        val fee: BigDecimal,
        val expirationDate: LocalDateTime?,
        val lastPaymentDate: LocalDateTime?
    )

    enum class PaymentPeriod(val value: String): ISelectorItem {
        NONE("None"),
        WEEKLY("Weekly"),
        MONTHLY("Monthly"),
        QUARTERLY("Quarterly"),
        UNKNOWN("Unknown");

        /**
         * The selector shows the same text that getTypeByValue matches against.
         */
        override val selectorTitle: String = value

        companion object {
            fun getTypeByValue(value: String): PaymentPeriod {
                for (paymentPeriod in values()) {
                    // Matching ignores case, so "monthly" and "MONTHLY" both give MONTHLY.
                    if (paymentPeriod.value.equals(value, true)) {
                        return paymentPeriod
                    }
                }
                // Text that matches no period yields UNKNOWN rather than null or an exception.
                return UNKNOWN
            }
        }
    }
}
