/*
 * Builds the notification service API over a new OkHttp client that adds only Chucker to the
 * shared setup, so no LogcatLogger interceptor is attached to these calls.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.notifications.NotificationServiceAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object NotificationServiceApiDefinition : Function2<Scope, DefinitionParameters, NotificationServiceAPI> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationServiceAPI {

		val builder = getOkHttpClientBuilder()
			.addInterceptor(scope.get<Interceptor>(named("Chucker")))

		// The custom CallAdapterFactory decides how method return types wrap calls, and the
		// converter is the unqualified Converter.Factory resolved from the scope when this
		// definition runs.
		return Retrofit.Builder()
			.client(builder.build())
			.baseUrl(Constants.NOTIFICATION_SERVICE_URL)
			.addCallAdapterFactory(CallAdapterFactory())
			.addConverterFactory(scope.get())
			.build()
			.create(NotificationServiceAPI::class.java)
	}
}
