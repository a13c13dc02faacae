/*
 * Supplies CustomerScenariosAPI to Koin. invoke builds an OkHttpClient with three interceptors and
 * a Retrofit instance from scope dependencies, then returns the generated interface proxy.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.customer.CustomerScenariosAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.AuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Matching the Koin definition signature lets this object be registered where a definition lambda
 * is expected.
 */
internal object CustomerScenariosApiFactory : (Scope, DefinitionParameters) -> CustomerScenariosAPI {

    override fun invoke(scope: Scope, params: DefinitionParameters): CustomerScenariosAPI {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so CUSTOMER_SCENARIOS_API
        // must end in one.
        return Retrofit.Builder().client(
            getOkHttpClientBuilder().addInterceptor(
                AuthInterceptor(
                    scope.get(), scope.get()
                )
            )
                .addInterceptor(scope.get<Interceptor>(named("Chucker")))
                .addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))
                .build()
        ).baseUrl(Constants.CUSTOMER_SCENARIOS_API).addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(scope.get()).build().create(CustomerScenariosAPI::class.java)
    }

}
