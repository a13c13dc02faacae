package com.ralmedor.data.features.telephony.requests

import com.google.gson.annotations.SerializedName

/**
 * The main phone number is the signed-in one, so only the SMS retriever hash is sent.
 */
data class SendMainPhoneOTPRequest(
    @SerializedName("hash")
    val hash: String,
)
