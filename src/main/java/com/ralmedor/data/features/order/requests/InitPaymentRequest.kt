/*
 * Gson request body naming the order to pay for, serialized as order_id.
 */
package com.ralmedor.data.features.order.requests

import com.google.gson.annotations.SerializedName

data class InitPaymentRequest(
    @SerializedName("order_id") val orderId : String)
