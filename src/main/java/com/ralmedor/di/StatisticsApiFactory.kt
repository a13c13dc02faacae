/*
 * Creates StatisticsAPI for Koin without an auth interceptor. It uses the Chucker and LogcatLogger
 * interceptors, the shared call adapter and a converter factory taken from the scope.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.statistics.StatisticsAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object StatisticsApiFactory : (Scope, DefinitionParameters) -> StatisticsAPI {

    override fun invoke(scope: Scope, params: DefinitionParameters): StatisticsAPI {
        // Each invoke builds its own OkHttpClient instance from getOkHttpClientBuilder(), and the
        // Chucker interceptor runs before the logger because it is added first.
        return Retrofit.Builder().client(
            getOkHttpClientBuilder().addInterceptor(scope.get<Interceptor>(named("Chucker")))
                .addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))
                .build()
        ).baseUrl(Constants.CUSTOMER_SCENARIOS_API).addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(scope.get()).build().create(StatisticsAPI::class.java)
    }

}
