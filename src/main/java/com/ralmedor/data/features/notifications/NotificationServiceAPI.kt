/*
 * Declares Retrofit POST calls that register and unregister push notifications, each sending a
 * fixed X-TENANT header; both are suspend functions returning NetResult<Unit>.
 */
package com.ralmedor.data.features.notifications

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.notifications.requests.PushRegisterRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface NotificationServiceAPI {

    @Headers("X-TENANT: TTMMUK")
    @POST("pushRegister")
    suspend fun pushRegister(
        @Body body: PushRegisterRequest
    ): NetResult<Unit>


    /**
     * Unlike registration, this call sends the identity in headers rather than in a request body.
     */
    @Headers("X-TENANT: TTMMUK")
    @POST("pushUnregister")
    suspend fun pushUnregister(
        @Header("X-TTMM-USER-TOKEN") telecomToken: String,
        @Header("X-TTMM-CUSTOMER-ID") customerId: String
    ): NetResult<Unit>
}
