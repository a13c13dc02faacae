/*
 * Retrofit interface with one suspending POST to the relative path "submit". It sends the order
 * request as the body and the customer id in a header, and wraps the decoded response in
 * NetResult.
 */
package com.ralmedor.data.features.order

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.order.requests.NewSubmitOrderRequest
import com.ralmedor.data.features.order.responses.NewSubmitOrderResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NewOrderAPI {

    @POST("submit")
    suspend fun submitOrder(
        @Body newSubmitOrderRequest: NewSubmitOrderRequest,
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
    ): NetResult<NewSubmitOrderResponse>

}
