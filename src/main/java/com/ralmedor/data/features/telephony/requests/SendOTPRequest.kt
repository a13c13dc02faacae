/*
 * Gson body carrying msisdn, the is_external_msisdn flag and hash; only the flag's key differs
 * from its property name.
 */
package com.ralmedor.data.features.telephony.requests

import com.google.gson.annotations.SerializedName

data class SendOTPRequest(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("is_external_msisdn")
    val isExternalMsisdn: Boolean,
    @SerializedName("hash")
    val hash: String,
)
