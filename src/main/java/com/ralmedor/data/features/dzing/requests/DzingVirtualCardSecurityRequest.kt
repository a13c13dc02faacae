/*
 * Pairs a masked card number with an online-transactions flag, with both JSON keys pinned by Gson
 * annotations.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingVirtualCardSecurityRequest(
        @SerializedName("maskedPan")
        val maskedPan: String,

        @SerializedName("onlineTransactions")
        val onlineTransactions: Boolean)
