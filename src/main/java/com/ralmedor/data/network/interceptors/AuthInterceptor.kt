/*
 * Adds fixed tenant and client headers plus the stored telecom user token to each request, then
 * checks the response. An AUTH_ERROR code while the telecom session still counts as authorized
 * starts a logout.
 */
package com.ralmedor.data.network.interceptors

import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.AUTH_ERROR
import com.ralmedor.extensions.applyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val tokenRepository: TokenRepository,
    private val authRepository: AuthRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.applyHeader("X-TENANT", "TTMMUK")
        requestBuilder.applyHeader("TTMM-CLIENT", "mapp")
        requestBuilder.applyHeader("X-TTMM-USER-TOKEN", tokenRepository.getTelecomToken())

        val response = chain.proceed(requestBuilder.build())
        if (response.code == AUTH_ERROR && tokenRepository.isTelecomAuthorized()) {
            // The logout runs in a fire-and-forget coroutine, so intercept returns the original
            // response without waiting. The authorization check limits logout to sessions that are
            // still marked as signed in.
            GlobalScope.launch(Dispatchers.IO) {
                authRepository.logout(isFromInterceptor = true)
            }
        }
        return response
    }
}
