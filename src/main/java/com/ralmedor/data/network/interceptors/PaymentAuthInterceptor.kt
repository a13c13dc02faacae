/*
 * Adds fixed tenant and client headers, token-repository values and a cached MSISDN to every
 * outgoing OkHttp request, then starts a background logout when the response code equals
 * AUTH_ERROR while the token repository reports telecom authorization. The MSISDN is not read per
 * request. It comes from a field that a coroutine, started at construction, overwrites with each
 * value the repository flow emits. Requests sent before the first emission carry the field's
 * initial value.
 */
package com.ralmedor.data.network.interceptors

import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.AUTH_ERROR
import com.ralmedor.extensions.applyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class PaymentAuthInterceptor(
    private val tokenRepository: TokenRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val authRepository: AuthRepository
) : Interceptor {
    /**
     * Written by the collector on an IO thread and read by intercept on OkHttp's calling threads;
     * it holds only the most recently emitted value.
     */
    private var msisdn: String = ""

    init {
        // Keep the MSISDN header value in sync with the repository
        GlobalScope.launch(Dispatchers.IO) {
            launch(coroutineContext) {
                telephonyScenariosRepository.getMSISDNFlow().collect {
                    msisdn = it
                }
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder().apply {
            applyHeader("TTM_TENANT", "TTMMUK")
            applyHeader("TTMM-CLIENT", "mapp")
            applyHeader("X-TTMM-USER-TOKEN", tokenRepository.getTelecomToken())
            applyHeader("X-TTMM-CUSTOMER-ID", tokenRepository.getCustomerId())
            applyHeader("X-TTMM-PRODUCT-ID", tokenRepository.getProductId())
            applyHeader("MSISDN", msisdn)
        }
        // The response is passed back unchanged, and logout is launched without waiting, so
        // intercept never blocks on it.
        return chain.proceed(requestBuilder.build()).apply {
            if ((code == AUTH_ERROR) && tokenRepository.isTelecomAuthorized())
                GlobalScope.launch(Dispatchers.IO) {
                    authRepository.logout(withNotify = true, isFromInterceptor = true)
                }
        }
    }
}
