/*
 * Carries an OTP id and its code under the JSON keys otpId and code.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingConfirmRegularRequest(
    @SerializedName("otpId")
    val otpId: String,
    @SerializedName("code")
    val code: String
)
