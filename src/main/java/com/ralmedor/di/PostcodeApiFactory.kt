/*
 * Builds PostcodeApi for Koin with only the Chucker and LogcatLogger interceptors, so requests
 * carry nothing the AuthInterceptor in the scenario factories would add.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.postcode.PostcodeApi
import com.ralmedor.data.network.api.CallAdapterFactory
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PostcodeApiFactory : (Scope, DefinitionParameters) -> PostcodeApi {

    override fun invoke(scope: Scope, params: DefinitionParameters): PostcodeApi {
        // The call adapter factory and the converter resolved from the scope decide how responses
        // map to the interface's return types.
        return Retrofit.Builder().client(
            getOkHttpClientBuilder().addInterceptor(scope.get<Interceptor>(named("Chucker")))
                .addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))
                .build()
        ).baseUrl(Constants.POSTCODE_API).addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(scope.get()).build().create(PostcodeApi::class.java)
    }

}
