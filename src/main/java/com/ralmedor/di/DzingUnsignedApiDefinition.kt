/*
 * Produces the DzingUnsignedAPI service without any auth interceptor: its OkHttp client carries
 * only the Chucker and LogcatLogger interceptors taken from the scope. It uses the same
 * Constants.DZING_URL as DzingApiDefinition, so both services share one base URL, one with
 * DzingAuthInterceptor and one without it.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.dzing.DzingUnsignedAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

internal object DzingUnsignedApiDefinition : Function2<Scope, DefinitionParameters, DzingUnsignedAPI> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DzingUnsignedAPI {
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
                // The converter comes from the scope, so it is whichever Converter.Factory Koin
                // has registered, while a new CallAdapterFactory is created on every invocation.
                Retrofit
                    .Builder()
                    .client(this)
                    .baseUrl(Constants.DZING_URL)
                    .addCallAdapterFactory(CallAdapterFactory())
                    .addConverterFactory(scope.get(clazz = Converter.Factory::class))
                    .build()
                    .create(DzingUnsignedAPI::class.java)
            }
    }
}
