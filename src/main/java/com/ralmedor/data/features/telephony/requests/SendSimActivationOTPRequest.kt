package com.ralmedor.data.features.telephony.requests

import com.google.gson.annotations.SerializedName

/**
 * The SIM to activate is the signed-in one, so only the SMS retriever hash is sent.
 */
data class SendSimActivationOTPRequest(
    @SerializedName("hash")
    val hash: String,
)
