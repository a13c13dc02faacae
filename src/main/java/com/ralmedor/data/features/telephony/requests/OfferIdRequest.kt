/*
 * Request body with a single offer id, serialized as "offer_id".
 */
package com.ralmedor.data.features.telephony.requests

import com.google.gson.annotations.SerializedName

data class OfferIdRequest(
    @SerializedName("offer_id")
    val offerId: String,
)
