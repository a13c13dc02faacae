/*
 * Gson request body that carries a customer id under the JSON key customer_id.
 */
package com.ralmedor.data.features.order.requests

import com.google.gson.annotations.SerializedName

data class CustomerOrdersRequest(
    @SerializedName("customer_id") val customerId : String)
