/*
 * Gson-mapped error body whose JSON keys match the property names: error, message, path, numeric
 * status and timestamp. Direct Kotlin construction defaults to empty strings and zero.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.google.gson.annotations.SerializedName

data class ValidateOTPErrorMessageResponse(
    @SerializedName("error")
    val error: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("path")
    val path: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("timestamp")
    val timestamp: String = ""
)
