/*
 * Error body with a status, a reason and a message. Gson reads each field through the JSON key
 * given in its annotation.
 */
package com.ralmedor.models.errors

import com.google.gson.annotations.SerializedName

class MsisdnIsDisabledError(
    @SerializedName("status")
    val status: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("message")
    val message: String
)
