package com.ralmedor.di

import com.google.gson.GsonBuilder
import com.ralmedor.constants.Constants
import com.ralmedor.data.features.chat.ChatAPI
import com.ralmedor.data.features.cms.CmsAPI
import com.ralmedor.data.features.notifications.NotificationServiceAPI
import com.ralmedor.data.features.payment.PaymentManagementAPI
import com.ralmedor.data.features.promo.PromoManagementAPI
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosAPI
import com.ralmedor.data.network.interceptors.UserAgentInterceptor
import com.ralmedor.utils.PrintingEventListener
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every API below is a Koin single, so each gets one Retrofit instance and one OkHttp client for
 * the life of the container.
 */
val apiServicesModule = module {

	/**
	 * Use [getOkHttpClientBuilder] for all http client definitions.
	 */

	// The interceptors and every API service.
	ApiServicesModuleInit(this)

	// The one unqualified converter, which every definition fetches with scope.get(), is
	// commonModule's, built from the app's Gson and its type adapters.


}

/**
 * Each call returns a new builder, so interceptors one API adds never reach another API's client.
 */
fun getOkHttpClientBuilder(): OkHttpClient.Builder {
	// UserAgentInterceptor is added first, so it runs before any interceptor a caller adds. The
	// pool keeps zero idle connections, so a connection is not reused once it goes idle. OkHttp
	// rejects an HTTP_2-only protocol list, so HTTP_1_1 must stay.
	return OkHttpClient.Builder()
		.addInterceptor(UserAgentInterceptor("com.ralmedor.mobile", "Prod"))
		.connectTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
		.readTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
		.writeTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
		.callTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
		.connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
		.protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
		.eventListener(PrintingEventListener)
}
