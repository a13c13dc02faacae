/*
 * Sends Dzing requests with an API key and a bearer token taken from a field that a background
 * collector keeps in step with the repository's token flow. On AUTH_ERROR while the telecom
 * session is authorized, it refreshes the token, stores it at once and retries the request one
 * time. A second failure, or a refresh error that is not a network error, reports
 * refreshTokenFailed in the background.
 */
package com.ralmedor.data.network.interceptors

import com.ralmedor.common.NetResult
import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.dzing.DzingUnsignedRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.AUTH_ERROR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DzingAuthInterceptor(
    private val tokenRepository: TokenRepository,
    private val authRepository: AuthRepository,
    private val dzingUnsignedRepository: DzingUnsignedRepository
) : Interceptor {

    /**
     * The token is empty until the flow emits. While it is blank, requests go out without an
     * Authorization header.
     */
    private var token = ""

    init {
        // Keep the cached token in sync with the repository
        GlobalScope.launch(Dispatchers.IO) {
            tokenRepository.dzingTokenFlow.collect { token = it }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request().makeRequestAuthorized())
        val isAuthorized = runBlocking(Dispatchers.IO) { tokenRepository.isTelecomAuthorized() }
        if (response.code == AUTH_ERROR && isAuthorized) {
            // runBlocking holds the calling thread until the refresh and retry finish, so the
            // response returned below is the retried one when a refresh succeeds.
            runBlocking {
                dzingUnsignedRepository.refreshToken()
                    .doOnSuccess {
                        // The collector may not have taken the new token yet.
                        token = it.accessToken
                        // The failed response is closed before it is replaced, which releases its
                        // body. The retry rebuilds the headers with the freshly stored token.
                        response.close()
                        response = chain.proceed(chain.request().makeRequestAuthorized())
                        if (response.code == AUTH_ERROR && isAuthorized) {
                            GlobalScope.launch {
                                authRepository.refreshTokenFailed()
                            }
                        }
                    }
                    .doOnError {
                        // A network error does not report a refresh failure. Any other error
                        // reports it on a background coroutine.
                        if (it !is NetResult.Error.NetworkError)
                            GlobalScope.launch {
                                authRepository.refreshTokenFailed()
                            }
                    }
            }
        }
        return response
    }

    private fun Request.makeRequestAuthorized(): Request {
        val builder = this.newBuilder()
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("x-api-key", Constants.DZING_X_API_KEY)
        if (token.isNotBlank()) {
            builder.addHeader("Authorization", "Bearer $token")
        }
        return builder.build()
    }
}
