/*
 * Sets four on/off flags for one maskedPan, each written by Gson under its own field name; none
 * has a default, so every flag must be passed explicitly.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingPhysicalCardSecurityRequest(
        @SerializedName("maskedPan") val maskedPan: String,
        @SerializedName("swipePayments") val swipePayments: Boolean,
        @SerializedName("contactlessPayments") val contactlessPayments: Boolean,
        @SerializedName("atmWithdrawals") val atmWithdrawals: Boolean,
        @SerializedName("onlineTransactions") val onlineTransactions: Boolean
)
