/*
 * Maps one payment entry from a customer report's JSON into the CustomerReportPayment model,
 * converting its raw type string into a PaymentType along the way.
 */
package com.ralmedor.data.features.reporting.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.reporting_scenarios.CustomerReportPayment
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class CustomerReportPaymentResponse (
        val amount: BigDecimal,
        val created: LocalDateTime,
        @SerializedName("paymentmethod")
        val paymentMethod: String,
        val type: String
): JsonResponse<CustomerReportPayment> {
    /**
     * Only type is converted, through PaymentType.getTypeByValue; amount, created and
     * paymentMethod pass through unchanged.
     */
    override fun toModel() = CustomerReportPayment(amount, created, paymentMethod, CustomerReportPayment.PaymentType.getTypeByValue(type))
}
