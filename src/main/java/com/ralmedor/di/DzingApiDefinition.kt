/*
 * Builds the DzingAPI Retrofit service as a Koin definition: Koin calls invoke with the current
 * scope, and that scope supplies the repositories, the two named interceptors and the converter
 * factory. Requests go through an OkHttp client whose interceptors are DzingAuthInterceptor, then
 * Chucker, then LogcatLogger. The Retrofit instance built on that client targets
 * Constants.DZING_URL.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.dzing.DzingAPI
import com.ralmedor.data.features.dzing.DzingUnsignedRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.DzingAuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

internal object DzingApiDefinition : Function2<Scope, DefinitionParameters, DzingAPI> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DzingAPI {
        // OkHttp runs interceptors in the order they are added, so Chucker and LogcatLogger see
        // each request as DzingAuthInterceptor passes it on. If a repository or a named
        // Interceptor is not registered in the scope, scope.get throws and no API is created.
        return getOkHttpClientBuilder()
            .addInterceptor(
                DzingAuthInterceptor(
                    tokenRepository = scope.get(clazz = TokenRepository::class),
                    authRepository = scope.get(clazz = AuthRepository::class),
                    dzingUnsignedRepository = scope.get(clazz = DzingUnsignedRepository::class)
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
                Retrofit
                    .Builder()
                    .client(this)
                    .baseUrl(Constants.DZING_URL)
                    .addCallAdapterFactory(CallAdapterFactory())
                    .addConverterFactory(scope.get(clazz = Converter.Factory::class))
                    .build()
                    .create(DzingAPI::class.java)
            }
    }
}
