/*
 * Declares the Retrofit endpoints for Dzing authentication: login and token refresh. Both send a
 * JSON POST and return a NetResult wrapping DzingLoginResponse. Content-Type and x-api-key have
 * default values, so callers supply only the body and, for login, the Authorization header.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.constants.Constants
import com.ralmedor.data.features.dzing.requests.DzingLoginRequest
import com.ralmedor.data.features.dzing.requests.DzingRefreshRequest
import com.ralmedor.data.features.dzing.responses.DzingLoginResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DzingUnsignedAPI {

    @POST("api/ttmm/auth/login")
    suspend fun login(
        @Header("Content-Type")
        contentType: String = "application/json",
        @Header("x-api-key")
        xApiKey: String = Constants.DZING_X_API_KEY,
        @Header("Authorization")
        authorization: String,
        @Body body: DzingLoginRequest,
    ): NetResult<DzingLoginResponse>

    /**
     * Refresh sends no Authorization header; the refresh token goes in the request body instead.
     */
    @POST("api/ttmm/auth/refresh")
    suspend fun refresh(
        @Header("Content-Type")
        contentType: String = "application/json",
        @Header("x-api-key")
        xApiKey: String = Constants.DZING_X_API_KEY,
        @Body body: DzingRefreshRequest,
    ): NetResult<DzingLoginResponse>
}
