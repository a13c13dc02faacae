/*
 * Builds the payment management API client, whose requests pass first through
 * PaymentAuthInterceptor, built from the token, telephony scenario and auth repositories, then
 * Chucker and LogcatLogger, before Retrofit adds the custom call adapter and the scope's
 * converter.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.payment.PaymentManagementAPI
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.network.api.CallAdapterFactory
import com.ralmedor.data.network.interceptors.PaymentAuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PaymentManagementApiDefinition : Function2<Scope, DefinitionParameters, PaymentManagementAPI> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentManagementAPI {

		// The auth interceptor is added first so Chucker and LogcatLogger, running after it in add
		// order, see any change it makes to the request; the three repositories are resolved when
		// this definition runs, so each must be registered in scope by then.
		val builder = getOkHttpClientBuilder()
			.addInterceptor(
				PaymentAuthInterceptor(
					scope.get<TokenRepository>(),
					scope.get<TelephonyScenariosRepository>(),
					scope.get<AuthRepository>()
				)
			)
			.addInterceptor(scope.get<Interceptor>(named("Chucker")))
			.addInterceptor(scope.get<Interceptor>(named("LogcatLogger")))

		return Retrofit.Builder()
			.client(builder.build())
			.baseUrl(Constants.PAYMENT_MANAGEMENT_API_URL)
			.addCallAdapterFactory(CallAdapterFactory())
			.addConverterFactory(scope.get())
			.build().create(PaymentManagementAPI::class.java)
	}
}
