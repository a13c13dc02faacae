/*
 * Builds the CMS API client: a new OkHttp client with Chucker and then LogcatLogger, wrapped by
 * Retrofit with the custom call adapter factory and the scope's converter at the CMS base URL.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.cms.CmsAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CmsApiDefinition : Function2<Scope, DefinitionParameters, CmsAPI> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): CmsAPI {

		// Application interceptors run in the order added: the shared builder's user agent
		// interceptor first, then Chucker, then LogcatLogger.
		val builder = getOkHttpClientBuilder()
			.addInterceptor(scope.get<Interceptor>(named("Chucker")))
			.addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))

		return Retrofit.Builder()
			.client(builder.build())
			.baseUrl(Constants.CMS_API_URL)
			.addCallAdapterFactory(CallAdapterFactory())
			.addConverterFactory(scope.get())
			.build().create(CmsAPI::class.java)
	}
}
