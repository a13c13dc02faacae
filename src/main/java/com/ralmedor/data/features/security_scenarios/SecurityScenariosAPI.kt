/*
 * Declares the Retrofit endpoints for the password flows: reading the user profile, setting and
 * validating a password, logging in, and restoring a password through an OTP. Each call is a
 * suspend function whose result comes wrapped in NetResult. The ss-v1 calls name the customer in
 * the X-TTMM-CUSTOMER-ID header, while the ss-v2 restore calls send their data only in the body.
 */
package com.ralmedor.data.features.security_scenarios

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.security_scenarios.requests.LoginRequest
import com.ralmedor.data.features.security_scenarios.requests.RestoreFragmentRequest
import com.ralmedor.data.features.security_scenarios.requests.SetUserPassRequest
import com.ralmedor.data.features.security_scenarios.requests.ValidatePasswordRequest
import com.ralmedor.data.features.security_scenarios.requests.ValidateRestorePasswordOtpRequest
import com.ralmedor.data.features.security_scenarios.responses.LoginResponse
import com.ralmedor.data.features.security_scenarios.responses.RestorePasswoprdResponse
import com.ralmedor.data.features.security_scenarios.responses.SetUserPassResponse
import com.ralmedor.data.features.security_scenarios.responses.ValidateRestorePasswordOtpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface

SecurityScenariosAPI {

    @GET("ss-v1/getUserProfile")
    suspend fun getUserProfile(@Header("X-TTMM-CUSTOMER-ID") customerId: String): NetResult<SetUserPassResponse>

    // Sends the old and new password in one body and gets back the same response type as
    // getUserProfile.
    @POST("ss-v1/setUserPass")
    suspend fun setUserPass(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Body body: SetUserPassRequest
    ): NetResult<SetUserPassResponse>

    // Declares no response payload (Unit), so callers get only the NetResult wrapper.
    @POST("ss-v1/validatePass")
    suspend fun validatePass(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Body body: ValidatePasswordRequest
    ): NetResult<Unit>

    // The only call with two headers: the customer ID and the token passed in as tempTelecomToken,
    // with the password in the body.
    @POST("ss-v1/login")
    suspend fun login(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Header("X-TTMM-USER-TOKEN") tempTelecomToken: String,
        @Body body: LoginRequest
    ): NetResult<LoginResponse>

    @POST("ss-v2/restorePassword")
    suspend fun restorePassword(
        @Body body: RestoreFragmentRequest
    ): NetResult<RestorePasswoprdResponse>

    // Sends an msisdn, the same field restorePassword uses, together with an otp.
    @POST("ss-v2/validateRestorePasswordOTP")
    suspend fun validateRestorePasswordOtp(
        @Body body: ValidateRestorePasswordOtpRequest
    ):NetResult<ValidateRestorePasswordOtpResponse>
}
