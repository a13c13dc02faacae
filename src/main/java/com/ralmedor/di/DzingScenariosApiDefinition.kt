/*
 * Creates the DzingScenariosAPI Retrofit service for Koin from the scope it is given. Its OkHttp
 * client holds AuthInterceptor, built from TokenRepository and AuthRepository, followed by the
 * Chucker and LogcatLogger interceptors. Retrofit then binds that client to
 * Constants.DZING_SCENARIOS_API, using a new CallAdapterFactory and the scope's Converter.Factory.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosAPI
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.AuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

internal object DzingScenariosApiDefinition : Function2<Scope, DefinitionParameters, DzingScenariosAPI> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DzingScenariosAPI {
        return getOkHttpClientBuilder()
            .addInterceptor(
                AuthInterceptor(
                    tokenRepository = scope.get(clazz = TokenRepository::class),
                    authRepository = scope.get(clazz = AuthRepository::class)
                )
            )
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
                // Retrofit rejects a base URL whose path does not end in a slash, so
                // Constants.DZING_SCENARIOS_API must keep that form. Otherwise baseUrl throws
                // IllegalArgumentException when this definition is resolved.
                Retrofit
                    .Builder()
                    .client(this)
                    .baseUrl(Constants.DZING_SCENARIOS_API)
                    .addCallAdapterFactory(CallAdapterFactory())
                    .addConverterFactory(scope.get(clazz = Converter.Factory::class))
                    .build()
                    .create(DzingScenariosAPI::class.java)
            }
    }
}
