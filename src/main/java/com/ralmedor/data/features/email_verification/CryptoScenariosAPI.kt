/*
 * Declares two Retrofit POST calls for email verification: one sends a request to start
 * verification, the other sends the entered code, and each replies with a NetResult of String.
 */
package com.ralmedor.data.features.email_verification

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.email_verification.requests.StartEmailVerificationRequest
import com.ralmedor.data.features.email_verification.requests.VerifyEmailRequest
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CryptoScenariosAPI {
    @POST("v2/startEmailVerificaiton")
    suspend fun startEmailVerification(
        @Body startEmailVerificationRequest: StartEmailVerificationRequest
    ): NetResult<String>

    @POST("v2/verifyEmail")
    suspend fun verifyEmailCode(@Body otpRequest: VerifyEmailRequest): NetResult<String>
}
