/*
 * Gson body of an otp plus an async flag that defaults to true.
 */
package com.ralmedor.data.features.telephony.requests

import com.google.gson.annotations.SerializedName

class ValidateActivateSimOtpRequest(
    @SerializedName("otp") val otp: String,
    @SerializedName("async") val `async`: Boolean = true
)
