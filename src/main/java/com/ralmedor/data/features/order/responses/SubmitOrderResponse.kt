/*
 * Binds a snake_case order-submission reply to three String fields and converts them into
 * SubmittedOrderInfo.
 */
package com.ralmedor.data.features.order.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.SubmittedOrderInfo

data class SubmitOrderResponse(
        @SerializedName("order_id") val orderId: String,
        @SerializedName("customer_id") val customerId: String,
        @SerializedName("order_short_code") val orderShortCode: String)
    : JsonResponse<SubmittedOrderInfo> {

    /**
     * All three values are Strings, so swapping their positions here would compile yet mix them
     * up.
     */
    override fun toModel(): SubmittedOrderInfo = SubmittedOrderInfo(orderId, customerId, orderShortCode)
}
