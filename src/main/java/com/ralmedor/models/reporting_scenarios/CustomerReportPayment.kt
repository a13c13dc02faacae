/*
 * Holds one payment row for a customer report: its amount, creation time, method text and a type
 * parsed from a string code.
 */
package com.ralmedor.models.reporting_scenarios

import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class CustomerReportPayment(val amount: BigDecimal,
                                 val created: LocalDateTime,
                                 val paymentMethod: String,
                                 val type: PaymentType) {

    enum class PaymentType(val type: String, val title: String){
        TOP_UP("top-up", "Top up by card"),
        NONE("", "");

        companion object {
            /**
             * Any unmatched code falls back to NONE, so this lookup never returns null.
             */
            fun getTypeByValue(value: String) = values().firstOrNull{ it.type == value} ?: NONE
        }
    }
}
