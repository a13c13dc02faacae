/*
 * Creates the ReportingScenariosAPI Retrofit service for Koin, aimed at
 * Constants.REPORTING_SCENARIOS. Its client adds AuthInterceptor, built from TokenRepository and
 * AuthRepository, and then the Chucker interceptor. Unlike the other definitions in this package
 * that resolve LogcatLogger, this one does not add it.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.reporting.ReportingScenariosAPI
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.AuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

internal object ReportingScenariosApiDefinition : Function2<Scope, DefinitionParameters, ReportingScenariosAPI> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportingScenariosAPI {
        // AuthInterceptor is added first, so Chucker records each request after AuthInterceptor
        // has passed it on, and records each response before AuthInterceptor gets it back.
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
            .build()
            .run {
                Retrofit
                    .Builder()
                    .client(this)
                    .baseUrl(Constants.REPORTING_SCENARIOS)
                    .addCallAdapterFactory(CallAdapterFactory())
                    .addConverterFactory(scope.get(clazz = Converter.Factory::class))
                    .build()
                    .create(ReportingScenariosAPI::class.java)
            }
    }
}
