/*
 * Builds the CryptoScenariosAPI Retrofit proxy from dependencies in a Koin scope. The object is
 * itself the definition function and creates a new OkHttpClient and Retrofit on each call.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.email_verification.CryptoScenariosAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.AuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CryptoScenariosApiFactory : (Scope, DefinitionParameters) -> CryptoScenariosAPI {

    /**
     * Each scope.get() resolves by inferred type or by qualifier, and a missing Koin definition
     * makes this call throw.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CryptoScenariosAPI {
        // OkHttp runs interceptors in the order they are added, so Chucker and the logger see
        // requests after AuthInterceptor handles them.
        return Retrofit.Builder().client(
            getOkHttpClientBuilder().addInterceptor(
                AuthInterceptor(
                    scope.get(), scope.get()
                )
            )
                .addInterceptor(scope.get<Interceptor>(named("Chucker")))
                .addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))
                .build()
        ).baseUrl(Constants.CRYPTO_SCENARIOS_API).addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(scope.get()).build().create(CryptoScenariosAPI::class.java)
    }

}
