/*
 * Holds the server's reply describing a regular payment after an update, read from JSON by Gson
 * through the SerializedName keys. toModel turns it into the DzingUpdateRegular model by replacing
 * missing values with fixed defaults.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingConfirmRegular
import com.ralmedor.models.dzing.DzingUpdateRegular
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * Each field maps to the JSON key named in its SerializedName. Every field except currency is
 * declared nullable, and toModel decides what each missing value becomes.
 */
data class DzingUpdateRegularResponse(

        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("amount")
        val amount: BigDecimal?,

        @SerializedName("currency")
        val currency: CurrencyCode,

        @SerializedName("paymentDetails")
        val paymentDetails: String?,

        @SerializedName("startPaymentDate")
        val startPaymentDate: LocalDateTime?,

        @SerializedName("paymentPeriod")
        val paymentPeriod: String?,

        @SerializedName("fee")
        val fee: BigDecimal?,

        @SerializedName("expirationDate")
        val expirationDate: LocalDateTime?,

        @SerializedName("lastPaymentDate")
        val lastPaymentDate: LocalDateTime?

) : JsonResponse<DzingUpdateRegular> {

    /**
     * Missing id becomes -1, missing text becomes an empty string, and missing amount and fee
     * become zero. The three dates stay null. A null paymentPeriod is looked up as an empty
     * string, so {"paymentPeriod": null} reaches getTypeByValue("").
     */
    override fun toModel() = DzingUpdateRegular(
            id ?: -1,
            name ?: "",
            amount ?: BigDecimal.ZERO,
            currency,
            paymentDetails ?: "",
            startPaymentDate,
            DzingConfirmRegular.PaymentPeriod.getTypeByValue(paymentPeriod ?: ""),
            fee ?: BigDecimal.ZERO,
            expirationDate,
            lastPaymentDate
    )
}
