/*
 * Gson request body that looks up an order by its short code, sent as order_short_code.
 */
package com.ralmedor.data.features.order.requests

import com.google.gson.annotations.SerializedName

data class OrderStatusByShortCodeRequest(
    @SerializedName("order_short_code") val orderShortCode : String)
