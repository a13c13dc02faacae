/*
 * Builds the SumSub scenarios API client, where SumSubScenariosInterceptor, holding only the token
 * repository, runs ahead of Chucker and LogcatLogger, and Retrofit adds the custom call adapter
 * and the scope's converter.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosAPI
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.SumSubScenariosInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object SumSubScenariosApiDefinition : Function2<Scope, DefinitionParameters, SumSubScenariosAPI> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): SumSubScenariosAPI {

		val builder = getOkHttpClientBuilder()
			.addInterceptor(
				SumSubScenariosInterceptor(scope.get<TokenRepository>())
			)
			.addInterceptor(scope.get<Interceptor>(named("Chucker")))
			.addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))

		// Each invocation builds a new Retrofit and OkHttp client whose own connection pool keeps
		// zero idle connections, so this client reuses no connections with the other API clients.
		return Retrofit.Builder()
			.client(builder.build())
			.baseUrl(Constants.SUMSUB_SCENARIOS_API)
			.addCallAdapterFactory(CallAdapterFactory())
			.addConverterFactory(scope.get())
			.build()
			.create(SumSubScenariosAPI::class.java)
	}
}
