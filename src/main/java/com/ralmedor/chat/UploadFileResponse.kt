/*
 * Gson-mapped upload reply holding a code, a status flag and response text.
 */
package com.ralmedor.chat

import com.google.gson.annotations.SerializedName

data class UploadFileResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("status") val status: Boolean,
    @SerializedName("response") val response: String
)
