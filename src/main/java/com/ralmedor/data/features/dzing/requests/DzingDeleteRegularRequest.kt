/*
 * Wraps one integer payment id, sent under the Gson key paymentId.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingDeleteRegularRequest(
    @SerializedName("paymentId")
    val paymentId: Int,
)
