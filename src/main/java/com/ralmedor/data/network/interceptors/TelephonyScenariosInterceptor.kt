/*
 * Decorates requests like PaymentAuthInterceptor, but it sends the tenant under X-TENANT and sends
 * no MSISDN header. Header values are read from TokenRepository on each request. On an AUTH_ERROR
 * response it starts a logout only while the telecom session is still reported as authorized.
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

class TelephonyScenariosInterceptor(
    private val tokenRepository: TokenRepository,
    private val authRepository: AuthRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder().apply {
            applyHeader("X-TENANT", "TTMMUK")
            applyHeader("TTMM-CLIENT", "mapp")
            applyHeader("X-TTMM-USER-TOKEN", tokenRepository.getTelecomToken())
            applyHeader("X-TTMM-CUSTOMER-ID", tokenRepository.getCustomerId())
            applyHeader("X-TTMM-PRODUCT-ID", tokenRepository.getProductId())
        }
        // The logout runs on GlobalScope, so it outlives the call, and the caller still receives
        // the error response.
        return chain.proceed(requestBuilder.build()).apply {
            // Both conditions must hold. An AUTH_ERROR received while isTelecomAuthorized returns
            // false triggers nothing.
            if ((code == AUTH_ERROR) && tokenRepository.isTelecomAuthorized())
                GlobalScope.launch(Dispatchers.IO) {
                    authRepository.logout(withNotify = true, isFromInterceptor = true)
                }
        }
    }
}
