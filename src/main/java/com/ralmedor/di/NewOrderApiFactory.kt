/*
 * Resolves NewOrderAPI for Koin. It puts AuthInterceptor, Chucker and the logging interceptor on
 * an OkHttpClient, then builds a Retrofit instance with a converter factory taken from the scope.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.order.NewOrderAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.AuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object NewOrderApiFactory : (Scope, DefinitionParameters) -> NewOrderAPI {

    /**
     * Both AuthInterceptor arguments are resolved by their constructor parameter types, so which
     * dependency goes where follows that constructor.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): NewOrderAPI {
        // The named qualifiers must match the registered interceptor names exactly, or resolution
        // fails.
        return Retrofit.Builder().client(
            getOkHttpClientBuilder().addInterceptor(
                AuthInterceptor(
                    scope.get(), scope.get()
                )
            )
                .addInterceptor(scope.get<Interceptor>(named("Chucker")))
                .addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))
                .build()
        ).baseUrl(Constants.NEW_ORDER_SCENARIOS_API).addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(scope.get()).build().create(NewOrderAPI::class.java)
    }

}
