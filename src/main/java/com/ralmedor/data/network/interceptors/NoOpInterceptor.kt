/*
 * Passes every request through unchanged, for places that need an interceptor but no behaviour.
 */
package com.ralmedor.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class NoOpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
