/*
 * Declares a Retrofit service of suspend calls for mobile telephony flows, each returning its
 * result wrapped in NetResult. The mobile-v5 calls post one-time-code requests, and most have a
 * matching Validate path, for SIM registration, login and the main phone number. The mobile-v3 GET
 * calls read SIM network status, msisdn info, postcode suggestions and addresses. The mobile-v3
 * POST calls change offers, request port-in, add bolt-ons and start top-ups, and each of these
 * sends the same four X-TTMM channel headers.
 */
package com.ralmedor.data.features.telephony

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.order.responses.InitPaymentResponse
import com.ralmedor.data.features.telephony.requests.AddDataToBundleRequest
import com.ralmedor.data.features.telephony.requests.OfferIdRequest
import com.ralmedor.data.features.telephony.requests.PortInRequest
import com.ralmedor.data.features.telephony.requests.SendMainPhoneOTPRequest
import com.ralmedor.data.features.telephony.requests.SendOTPRequest
import com.ralmedor.data.features.telephony.requests.SendSimActivationOTPRequest
import com.ralmedor.data.features.telephony.requests.TopUpInfoRequest
import com.ralmedor.data.features.telephony.requests.ValidateActivateSimOtpRequest
import com.ralmedor.data.features.telephony.requests.ValidateMainPhoneNumberOtpRequest
import com.ralmedor.data.features.telephony.requests.ValidateOtpRequest
import com.ralmedor.data.features.telephony.responses.AddressResponse
import com.ralmedor.data.features.telephony.responses.ChangeOfferResponse
import com.ralmedor.data.features.telephony.responses.OTPResponse
import com.ralmedor.data.features.telephony.responses.PostcodeAutocompleteResponse
import com.ralmedor.data.features.telephony.responses.SimStatusResponse
import com.ralmedor.data.features.telephony.responses.ValidateOtpMainPhoneNumberResponse
import com.ralmedor.data.features.telephony.responses.ValidateOtpResponse
import com.ralmedor.data.features.telephony.responses.msisdn_info.MsisdnInfoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so editing a path, verb or
 * parameter annotation changes the HTTP request itself.
 */
interface TelephonyScenariosAPI {

    @Suppress("unused")
    @POST("mobile-v5/otpRegisterSim")
    suspend fun sendActivateSimOTP(@Body sendSimActivationOTPRequest: SendSimActivationOTPRequest): NetResult<OTPResponse>

    /**
     * Returns NetResult<Unit>, so no response fields are mapped for a validated SIM code.
     */
    @Suppress("unused")
    @POST("mobile-v5/otpRegisterSimValidate")
    suspend fun validateActivateSimOTP(@Body validateOtpRequest: ValidateActivateSimOtpRequest): NetResult<Unit>

    @Suppress("unused")
    @POST("mobile-v5/otpLogin")
    suspend fun sendOTP(@Body sendOTPRequest: SendOTPRequest): NetResult<OTPResponse>

    @Suppress("unused")
    @POST("mobile-v5/otpMainPhoneNumber")
    suspend fun sendMainPhoneNumberOTP(@Body sendMainPhoneOTPRequest: SendMainPhoneOTPRequest): NetResult<OTPResponse>

    /**
     * Sends no body or parameters, so the request carries only what the Retrofit client adds to
     * every call.
     */
    @Suppress("unused")
    @POST("mobile-v5/otpMainPhoneNumberViaEmail")
    suspend fun otpMainPhoneNumberViaEmail(): NetResult<OTPResponse>

    /**
     * Returns the same OTPResponse type as the send calls, unlike
     * validateOTPChangeMainPhoneNumber, which maps its own response type.
     */
    @Suppress("unused")
    @POST("mobile-v5/otpMainPhoneNumberValidate")
    suspend fun validateMainPhoneNumberOTP(@Body validateMainPhoneNumberOtpRequest: ValidateMainPhoneNumberOtpRequest): NetResult<OTPResponse>


    /**
     * Reuses the login SendOTPRequest body, and only the path differs from sendOTP.
     */
    @Suppress("unused")
    @POST("mobile-v5/otpChangeMainPhoneNumber")
    suspend fun sendOTPChangeMainPhoneNumber(@Body sendOTPRequest: SendOTPRequest): NetResult<OTPResponse>


    @Suppress("unused")
    @POST("mobile-v5/otpChangeMainPhoneNumberValidate")
    suspend fun validateOTPChangeMainPhoneNumber(@Body validateOtpRequest: ValidateOtpRequest): NetResult<ValidateOtpMainPhoneNumberResponse>

    @Suppress("unused")
    @POST("mobile-v5/otpLoginValidate")
    suspend fun validateOTP(@Body validateOtpRequest: ValidateOtpRequest): NetResult<ValidateOtpResponse>

    /**
     * The msisdn goes into the URL path, and Retrofit percent-encodes it because encoded is not
     * set.
     */
    @Suppress("unused")
    @GET("mobile-v3/checkSimNetworkStatus/{msisdn}")
    suspend fun fetchSimStatus(@Path("msisdn") msisdn: String): NetResult<SimStatusResponse>

    @Suppress("unused")
    @GET("mobile-v3/msisdnInfo/{msisdn}")
    suspend fun getMsisdnInfo(@Path("msisdn") msisdn: String): NetResult<MsisdnInfoResponse>

    /**
     * The partial postcode is sent as a query string, so "SW1" becomes
     * mobile-v3/address?partial_postcode=SW1, and the response is a list.
     */
    @Suppress("unused")
    @GET("mobile-v3/address")
    suspend fun getPostcodes(@Query("partial_postcode") partialPostcode: String): NetResult<List<PostcodeAutocompleteResponse>>

    /**
     * Path encoding turns a space into %20, so "SW1A 1AA" is requested as
     * mobile-v3/address/SW1A%201AA.
     */
    @Suppress("unused")
    @GET("mobile-v3/address/{postcode}")
    suspend fun getAddresses(@Path("postcode") postcode: String): NetResult<List<AddressResponse>>

    /**
     * subChannel and channelUser must be passed. Kotlin callers that omit channelInfo and channel
     * send the defaults, and for channel that is "ttmm_app". portIn, addDataToBundle and
     * getTopUpPaymentInfo repeat this header set, so a change to one header usually belongs in all
     * four.
     */
    @Suppress("unused")
    @POST("mobile-v3/changeOffer/{msisdn}")
    suspend fun changeOffer(
        @Path("msisdn")
        msisdn: String,
        @Body offerIdRequest: OfferIdRequest,
        @Header("X-TTMM-SUBCHANNEL") subChannel: String,
        @Header("X-TTMM-CHANNEL-USER") channelUser: String,
        @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
        @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<ChangeOfferResponse>

    /**
     * Returns NetResult<Unit>, so callers get no port-in details back, and the body carries the
     * whole request.
     */
    @Suppress("unused")
    @POST("mobile-v3/port_in/request")
    suspend fun portIn(
        @Body portInRequest: PortInRequest,
        @Header("X-TTMM-SUBCHANNEL") subChannel: String,
        @Header("X-TTMM-CHANNEL-USER") channelUser: String,
        @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
        @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<Unit>

    /**
     * The Kotlin name differs from the add_bolton path, so search by path when matching this to
     * server logs.
     */
    @Suppress("unused")
    @POST("mobile-v3/add_bolton")
    suspend fun addDataToBundle(
        @Body addDataToBundleRequest: AddDataToBundleRequest,
        @Header("X-TTMM-SUBCHANNEL") subChannel: String,
        @Header("X-TTMM-CHANNEL-USER") channelUser: String,
        @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
        @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<Unit>

    /**
     * Despite its get prefix, this is a POST with a body, and it returns the order feature's
     * InitPaymentResponse.
     */
    @Suppress("unused")
    @POST("mobile-v3/topUp/{msisdn}")
    suspend fun getTopUpPaymentInfo(
        @Path("msisdn")
        msisdn: String,
        @Body topUpInfoRequest: TopUpInfoRequest,
        @Header("X-TTMM-SUBCHANNEL") subChannel: String,
        @Header("X-TTMM-CHANNEL-USER") channelUser: String,
        @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
        @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<InitPaymentResponse>
}
