/*
 * Pairs an OTP id with its code, which SerializedName keeps under the JSON keys otpId and code.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingCompleteCreatePinRequest(
    @SerializedName("otpId")
    val otpId: String,
    @SerializedName("code")
    val code: String
)
