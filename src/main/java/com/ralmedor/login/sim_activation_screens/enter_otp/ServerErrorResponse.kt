/*
 * Gson-mapped error body with message, reason, numeric status and timestamp keys. Direct Kotlin
 * construction defaults to empty strings and zero.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.google.gson.annotations.SerializedName

data class ServerErrorResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("reason") val reason: String = "",
    @SerializedName("status") val status: Int = 0,
    @SerializedName("timestamp") val timestamp: String = ""
)
