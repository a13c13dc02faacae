/*
 * Adds a User-Agent, built once at construction from the flavor, app id and Android version, to
 * every request.
 */
package com.ralmedor.data.network.interceptors

import com.ralmedor.utils.BuildUtil
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(appId: String, flavor: String) : Interceptor {
    private val userAgent = "RalmeDor_$flavor/3.1.9" +
            " ($appId; build:3507; Android ${BuildUtil.version}) OkHttp/4.9.0"

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so any User-Agent already on the request stays
        // as well.
        val newRequest = chain.request().newBuilder()
            .addHeader("User-Agent", userAgent)
            .build()
        return chain.proceed(newRequest)
    }
}
