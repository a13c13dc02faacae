/*
 * Builds PromoManagementAPI as a Koin definition by extending the common OkHttp builder with
 * token-based auth, Chucker and logcat interceptors, then creating the Retrofit service at the
 * promo base URL. OkHttp runs application interceptors in the order added, so requests pass the
 * user agent, then auth, then the two loggers.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.promo.PromoManagementAPI
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.AuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PromoManagementApiDefinition : Function2<Scope, DefinitionParameters, PromoManagementAPI> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): PromoManagementAPI {

		// Each call gets a new builder, so these interceptors stay out of other APIs' clients;
		// Koin's get throws if either named interceptor is not defined.
		val builder = getOkHttpClientBuilder()
			.addInterceptor(
				AuthInterceptor(
					scope.get<TokenRepository>(),
					scope.get<AuthRepository>()
				)
			)
			.addInterceptor(scope.get<Interceptor>(named("Chucker")))
			.addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))

		// Uses the shared Gson converter, which leaves null fields out, and the same call adapter as the
		// other APIs.
		return Retrofit.Builder()
			.client(builder.build())
			.baseUrl(Constants.PROMO_MANAGEMENT_API)
			.addCallAdapterFactory(CallAdapterFactory())
			.addConverterFactory(scope.get())
			.build()
			.create(PromoManagementAPI::class.java)
	}
}
