/*
 * Carries an order-submission reply whose JSON keys are bound by SerializedName annotations in
 * camelCase, and turns it into OrderInfo with toModel, copying each value as is.
 */
package com.ralmedor.data.features.order.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.OrderInfo
import org.threeten.bp.LocalDateTime

/**
 * orderCreated is a ThreeTenBP LocalDateTime, so whatever parses this reply must be able to build
 * that type from the JSON value.
 */
data class NewSubmitOrderResponse(
        @SerializedName("orderId") val orderId: String,
        @SerializedName("orderStatus") val orderStatus: String,
        @SerializedName("orderShortCode") val orderShortCode: String,
        @SerializedName("orderCreated") val orderCreated: LocalDateTime,
        @SerializedName("customerId") val customerId: String,
        @SerializedName("productId") val productId: String
) : JsonResponse<OrderInfo> {
        override fun toModel(): OrderInfo =
                OrderInfo(orderId, orderStatus, orderShortCode, orderCreated, customerId, productId)
}
