/*
 * Chooses the interceptor used for HTTP logging. When Constants.IS_LOGCAT_LOGGER_ENABLED is set,
 * it returns an HttpLoggingInterceptor that writes through LoggingInterceptor; otherwise it
 * returns a NoOpInterceptor, so callers always get an Interceptor.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.network.interceptors.LoggingInterceptor
import com.ralmedor.data.network.interceptors.NoOpInterceptor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogcatInterceptorDefinition : Function2<Scope, DefinitionParameters, Interceptor> {

     override fun invoke(scope: Scope, parameters: DefinitionParameters): Interceptor {
        return if (Constants.IS_LOGCAT_LOGGER_ENABLED) {
            HttpLoggingInterceptor(LoggingInterceptor()).apply {
                // BODY level logs request and response lines, headers and bodies.
                level = HttpLoggingInterceptor.Level.BODY
            }
        } else {
            NoOpInterceptor()
        }
    }
}
