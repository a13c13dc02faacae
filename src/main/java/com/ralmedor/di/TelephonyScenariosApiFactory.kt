/*
 * Supplies TelephonyScenariosAPI to Koin. Unlike the other scenario factories, it places
 * TelephonyScenariosInterceptor, not AuthInterceptor, first in the OkHttp chain, ahead of Chucker
 * and the logger.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.telephony.TelephonyScenariosAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.TelephonyScenariosInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TelephonyScenariosApiFactory : (Scope, DefinitionParameters) -> TelephonyScenariosAPI {

    override fun invoke(scope: Scope, params: DefinitionParameters): TelephonyScenariosAPI {
        // TelephonyScenariosInterceptor takes two dependencies resolved from the scope by type.
        // Because it runs first, the Chucker and logging interceptors see the requests it passes
        // on.
        return Retrofit.Builder().client(
            getOkHttpClientBuilder().addInterceptor(
                TelephonyScenariosInterceptor(
                    scope.get(), scope.get()
                )
            )
                .addInterceptor(scope.get<Interceptor>(named("Chucker")))
                .addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))
                .build()
        ).baseUrl(Constants.TELEPHONY_SCENARIOS_API).addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(scope.get()).build().create(TelephonyScenariosAPI::class.java)
    }

}
