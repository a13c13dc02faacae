/*
 * Holds the values for updating a regular payment; each property carries a Gson SerializedName, so
 * its JSON key stays fixed even if the Kotlin property is renamed.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName
import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * Only amount, currency and fee are non-null types, so Kotlin callers must always supply them,
 * while the dates, id, name, details and period may be null.
 */
data class DzingUpdateRegularRequest(

        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("amount")
        val amount: BigDecimal,

        @SerializedName("currency")
        val currency: CurrencyCode,

        @SerializedName("paymentDetails")
        val paymentDetails: String?,

        @SerializedName("startPaymentDate")
        val startPaymentDate: LocalDateTime?,

        @SerializedName("paymentPeriod")
        val paymentPeriod: String?,

        @SerializedName("fee")
        val fee: BigDecimal,

        @SerializedName("expirationDate")
        val expirationDate: LocalDateTime?,

        @SerializedName("lastPaymentDate")
        val lastPaymentDate: LocalDateTime?)
