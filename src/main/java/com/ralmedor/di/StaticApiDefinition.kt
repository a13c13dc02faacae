/*
 * Creates the StaticAPI Retrofit service for Koin against Constants.STATIC_URL. The client has no
 * auth interceptor, only the Chucker interceptor and then the LogcatLogger interceptor, both
 * looked up by name in the scope.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.static_.mobilenetworks.StaticAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

internal object StaticApiDefinition : Function2<Scope, DefinitionParameters, StaticAPI> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): StaticAPI {
        return getOkHttpClientBuilder()
            .addInterceptor(
                scope.get<Interceptor>(
                    clazz = Interceptor::class,
                    qualifier = named("Chucker")
                )
            )
            .addInterceptor(
                scope.get<Interceptor>(
                    clazz = Interceptor::class,
                    qualifier = named("LogcatLogger")
                )
            )
            .build()
            .run {
                // Retrofit parses the base URL here, so a malformed Constants.STATIC_URL, or one
                // whose path lacks a trailing slash, throws IllegalArgumentException when the
                // definition runs.
                Retrofit
                    .Builder()
                    .client(this)
                    .baseUrl(Constants.STATIC_URL)
                    .addCallAdapterFactory(CallAdapterFactory())
                    .addConverterFactory(scope.get(clazz = Converter.Factory::class))
                    .build()
                    .create(StaticAPI::class.java)
            }
    }
}
