/*
 * Retrofit interface for order endpoints under the v2 path: status lookups, a customer's order
 * list, order submission and card payment initiation. Each method is a suspending POST that sends
 * a request object as the body and returns its response type wrapped in NetResult.
 */
package com.ralmedor.data.features.order

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.order.requests.CustomerOrdersRequest
import com.ralmedor.data.features.order.requests.InitPaymentRequest
import com.ralmedor.data.features.order.requests.OrderStatusByShortCodeRequest
import com.ralmedor.data.features.order.requests.OrderStatusRequest
import com.ralmedor.data.features.order.requests.SubmitOrderRequest
import com.ralmedor.data.features.order.responses.InitPaymentResponse
import com.ralmedor.data.features.order.responses.SubmitOrderResponse
import com.ralmedor.data.features.order.responses.order_status.OrderStatusResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OrderAPI {

    /**
     * Shares the v2/status path with getOrderStatusByShortCode; only the request body type
     * differs, so the body decides how the order is looked up.
     */
    @POST("v2/status")
    suspend fun getOrderStatus(
        @Body body: OrderStatusRequest
    ): NetResult<OrderStatusResponse>

    /**
     * Uses the same response type as the status calls, but the response is decoded as a list.
     */
    @POST("v2/orders")
    suspend fun getCustomerOrders(
        @Body body: CustomerOrdersRequest
    ): NetResult<List<OrderStatusResponse>>

    @POST("v2/status")
    suspend fun getOrderStatusByShortCode(
        @Body body: OrderStatusByShortCodeRequest
    ): NetResult<OrderStatusResponse>

    /**
     * Callers must pass the subchannel and channel user headers; the channel header defaults to
     * "ttmm_app" and channel info defaults to an empty string when omitted.
     */
    @POST("v2/submit")
    suspend fun submitOrder(
        @Body submitOrderRequest: SubmitOrderRequest,
        @Header("X-TTMM-SUBCHANNEL") subChannel: String,
        @Header("X-TTMM-CHANNEL-USER") channelUser: String,

        @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app",
        @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = ""
    ): NetResult<SubmitOrderResponse>

    @POST("v2/payCC")
    suspend fun initCardPayment(
        @Body body: InitPaymentRequest
    ): NetResult<InitPaymentResponse>
}
