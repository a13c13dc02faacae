/*
 * Produces the OrderAPI proxy for Koin with the same interceptor chain and converter setup as the
 * NewOrderAPI factory, but with its own base URL constant.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.order.OrderAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.AuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object OrderApiFactory : (Scope, DefinitionParameters) -> OrderAPI {

    override fun invoke(scope: Scope, params: DefinitionParameters): OrderAPI {
        // create() returns a runtime proxy, and each call on OrderAPI goes through this client,
        // its interceptors and the project's CallAdapterFactory.
        return Retrofit.Builder().client(
            getOkHttpClientBuilder().addInterceptor(
                AuthInterceptor(
                    scope.get(), scope.get()
                )
            )
                .addInterceptor(scope.get<Interceptor>(named("Chucker")))
                .addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))
                .build()
        ).baseUrl(Constants.ORDER_SCENARIOS_API).addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(scope.get()).build().create(OrderAPI::class.java)
    }

}
