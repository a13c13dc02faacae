/*
 * Converts a deserialized regular-payment confirmation into its domain model. The outer wrapper
 * only delegates to the nested payment's own conversion, so one toModel call on the wrapper builds
 * the whole result.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingConfirmRegular
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingConfirmRegularResponse(
    @SerializedName("payment")
    val payment: PaymentResponse
) : JsonResponse<DzingConfirmRegular> {

    override fun toModel(): DzingConfirmRegular {
        return DzingConfirmRegular(payment = payment.toModel())
    }

    /**
     * Mirrors the JSON payment object; its nullable properties are the ones the conversion below
     * replaces with defaults or passes on as null.
     */
    data class PaymentResponse(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("amount")
        val amount: BigDecimal,
        @SerializedName("currency")
        val currency: CurrencyCode?,
        @SerializedName("paymentDetails")
        val paymentDetails: String?,
        @SerializedName("startPaymentDate")
        val startPaymentDate: LocalDateTime?,
        @SerializedName("paymentPeriod")
        val paymentPeriod: String,
        @SerializedName("fee")
        val fee: BigDecimal,
        @SerializedName("expirationDate")
        val expirationDate: LocalDateTime?,
        @SerializedName("lastPaymentDate")
        val lastPaymentDate: LocalDateTime?
    ) {
        fun toModel(): DzingConfirmRegular.Payment {
            // A null id becomes -1, a null name or details becomes an empty string and a null
            // currency becomes GBP, so a payload with id and currency null yields id -1 in GBP.
            // The three dates stay nullable, and the period text is mapped through the model's
            // getTypeByValue lookup.
            return DzingConfirmRegular.Payment(
                id = id ?: -1,
                name = name ?: "",
                amount = amount,
                currency = currency ?: CurrencyCode.GBP,
                paymentDetails = paymentDetails ?: "",
                startPaymentDate = startPaymentDate,
                paymentPeriod = DzingConfirmRegular.PaymentPeriod.getTypeByValue(paymentPeriod),
                fee = fee,
                expirationDate = expirationDate,
                lastPaymentDate = lastPaymentDate
            )
        }
    }
}
