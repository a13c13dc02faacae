/*
 * Top-up request body for Gson; amount travels as a string, keys mix camelCase and snake_case, and
 * newOfferId may be null.
 */
package com.ralmedor.data.features.telephony.requests

import com.google.gson.annotations.SerializedName

data class TopUpInfoRequest(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("saveCard")
    val saveCard: Boolean,
    @SerializedName("initRecurring")
    val initRecurring: Boolean,
    @SerializedName("new_offer_id")
    val newOfferId: String?
)
