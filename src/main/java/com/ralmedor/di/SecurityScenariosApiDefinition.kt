/*
 * Creates the SecurityScenariosAPI Retrofit service, which Koin resolves through invoke. The
 * OkHttp client stacks AuthInterceptor, using TokenRepository and AuthRepository, then the Chucker
 * and LogcatLogger interceptors. Retrofit binds that client to Constants.SECURITY_SCENARIOS_API
 * with a new CallAdapterFactory and the scope's Converter.Factory.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosAPI
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.AuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

internal object SecurityScenariosApiDefinition : Function2<Scope, DefinitionParameters, SecurityScenariosAPI> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SecurityScenariosAPI {
        // Each scope.get here resolves at call time. A missing TokenRepository, AuthRepository or
        // named Interceptor makes Koin throw, so this API cannot be created until all of them are
        // registered.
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
                // create only generates a proxy over SecurityScenariosAPI; no request is made
                // until one of its methods is called.
                Retrofit
                    .Builder()
                    .client(this)
                    .baseUrl(Constants.SECURITY_SCENARIOS_API)
                    .addCallAdapterFactory(CallAdapterFactory())
                    .addConverterFactory(scope.get(clazz = Converter.Factory::class))
                    .build()
                    .create(SecurityScenariosAPI::class.java)
            }
    }
}
