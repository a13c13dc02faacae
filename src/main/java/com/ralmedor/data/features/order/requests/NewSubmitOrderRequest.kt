/*
 * Gson request body for submitting an order. It holds a type string and a nested object with a
 * bundle id and a delivery address, all with camelCase JSON keys.
 */
package com.ralmedor.data.features.order.requests

import com.google.gson.annotations.SerializedName
import com.ralmedor.models.sim_order.DeliveryAddress

class NewSubmitOrderRequest(
    @SerializedName("orderType") val orderType: String,
    @SerializedName("orderTypeData") val orderTypeData: OrderTypeData) {
    /**
     * Serialized as the orderTypeData object, with the address nested inside it.
     */
    data class OrderTypeData(
        @SerializedName("bundleId") val bundleId: String,
        @SerializedName("deliveryAddress") val deliveryAddress: DeliveryAddress)
}
