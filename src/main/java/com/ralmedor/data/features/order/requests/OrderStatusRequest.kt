/*
 * Gson request body that looks up an order by its id, sent as order_id.
 */
package com.ralmedor.data.features.order.requests

import com.google.gson.annotations.SerializedName

data  class OrderStatusRequest(
    @SerializedName("order_id") val orderId : String)
