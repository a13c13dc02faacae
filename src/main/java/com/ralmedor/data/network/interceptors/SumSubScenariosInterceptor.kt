/*
 * Adds the tenant header, the stored telecom token and the customer id to each request and
 * proceeds with it; unlike the payment and telephony interceptors it sends no client or product
 * headers and ignores 401 replies.
 */
package com.ralmedor.data.network.interceptors

import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.extensions.applyHeader
import okhttp3.Interceptor
import okhttp3.Response

class SumSubScenariosInterceptor(
    private val tokenRepository: TokenRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder().apply {
            applyHeader("TTM_TENANT", "TTMMUK")
            applyHeader("X-TTMM-USER-TOKEN", tokenRepository.getTelecomToken())
            applyHeader("X-TTMM-CUSTOMER-ID", tokenRepository.getCustomerId())
        }
        return chain.proceed(requestBuilder.build())
    }
}
