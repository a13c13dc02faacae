/*
 * Declares customer-profile HTTP calls as a Retrofit interface, with each endpoint path given in
 * its annotation and resolved against the client's base URL. Every method is a suspend function,
 * so it must run inside a coroutine, and each result comes wrapped in NetResult. All but two calls
 * send the customer identifier in the X-TTMM-CUSTOMER-ID header, so callers need that id first.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.customer.requests.AcceptTermsAndConditionsRequest
import com.ralmedor.data.features.customer.requests.NotificationsRequest
import com.ralmedor.data.features.customer.requests.StartEmailVerificationRequest
import com.ralmedor.data.features.customer.requests.UpdateCustomerDetailsRequest
import com.ralmedor.data.features.customer.requests.UpdateFreeTelecomEnabledRequest
import com.ralmedor.data.features.customer.requests.UpdateFreeTelecomRequestedRequest
import com.ralmedor.data.features.customer.requests.VerifyEmailByCodeRequest
import com.ralmedor.data.features.customer.responses.CustomerDetailsResponse
import com.ralmedor.data.features.customer.responses.CustomerInfoResponse
import com.ralmedor.data.features.customer.responses.GetPoFResponse
import com.ralmedor.data.features.customer.responses.UploadPoFResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerScenariosAPI {
    /**
     * Sends neither header nor body, and its result type differs from the CustomerDetailsResponse
     * returned by the update.
     */
    @GET("v2/customerInfo")
    suspend fun getCustomerInfoResponse(): NetResult<CustomerInfoResponse>

    @POST("v2/updateCustomerDetails")
    suspend fun updateCustomerDetails(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Body body: UpdateCustomerDetailsRequest
    ): NetResult<CustomerDetailsResponse>

    /**
     * Sends no customer-id header, and the response is read as a String.
     */
    @POST("v2/updateNotifications")
    suspend fun updateNotifications(
        @Body notificationsRequest: NotificationsRequest,
    ): NetResult<String>

    /**
     * Returns Unit, so the NetResult outcome is the only information the caller gets back.
     */
    @POST("v2/startEmailVerification")
    suspend fun startEmailVerification(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Body startEmailVerificationRequest: StartEmailVerificationRequest,
    ): NetResult<Unit>

    @POST("v2/verifyEmailByCode")
    suspend fun verifyEmailByCode(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Body verifyEmailByCodeRequest: VerifyEmailByCodeRequest
    ): NetResult<Unit>

    @POST("v2/acceptTermsAndConditions")
    suspend fun acceptTermsAndConditions(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Body body: AcceptTermsAndConditionsRequest
    ): NetResult<Unit>

    /**
     * This flag and the enabled flag below go to separate endpoints with separate request types,
     * so updating both takes two calls.
     */
    @POST("v2/updateFreeTelecomRequested")
    suspend fun updateFreeTelecomRequested(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Body body: UpdateFreeTelecomRequestedRequest
    ): NetResult<Unit>

    @POST("v2/updateFreeTelecomEnabled")
    suspend fun updateFreeTelecomEnabled(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Body body: UpdateFreeTelecomEnabledRequest
    ): NetResult<Unit>

    /**
     * A GET that sends only the customer-id header, with no body.
     */
    @GET("v2/getPoF")
    suspend fun getPoF(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String
    ): NetResult<GetPoFResponse>

    /**
     * Declared as a GET with only the header, so no file content goes in this request.
     */
    @GET("v2/uploadPoF")
    suspend fun uploadPoF(@Header("X-TTMM-CUSTOMER-ID") customerId: String): NetResult<UploadPoFResponse>
}
