/*
 * Builds the chat API: a new OkHttp client from the shared builder plus the Chucker interceptor,
 * handed to Retrofit with the chat base URL and the scope's converter factory.
 */
package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.chat.ChatAPI
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ChatApiDefinition : Function2<Scope, DefinitionParameters, ChatAPI> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatAPI {
		val builder = getOkHttpClientBuilder()
			.addInterceptor(scope.get<Interceptor>(named("Chucker")))
		// No call adapter factory is added here, so ChatAPI methods rely on Retrofit's default
		// adapters.
		return Retrofit.Builder()
			.client(builder.build())
			.baseUrl(Constants.CHAT_URL)
			.addConverterFactory(scope.get())
			.build().create(ChatAPI::class.java)
	}
}
