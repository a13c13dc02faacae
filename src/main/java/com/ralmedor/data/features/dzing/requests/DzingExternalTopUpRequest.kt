/*
 * Describes a card-funded top-up in which only currency and amount are required, and every other
 * field defaults to null so callers set just what applies.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName
import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal

/**
 * Gson leaves null fields out of the JSON by default, and the property autoTopUp is sent under the
 * key autoTopup, so renaming either changes the wire format.
 */
data class DzingExternalTopUpRequest(
    @SerializedName("cardToken")
    val cardToken: String? = null,
    @SerializedName("maskedPan")
    val maskedPan: String? = null,
    @SerializedName("pan")
    val pan: String? = null,
    @SerializedName("cardHolderName")
    val cardHolderName: String? = null,
    @SerializedName("expirationDate")
    val expirationDate: String? = null,
    @SerializedName("cvv")
    val cvv: String? = null,
    @SerializedName("currency")
    val currency: CurrencyCode,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("cardSourceId")
    val cardSourceId: String? = null,
    @SerializedName("saveCard")
    val saveCard: Boolean? = null,
    @SerializedName("autoTopup")
    val autoTopUp: Boolean? = null,
)
