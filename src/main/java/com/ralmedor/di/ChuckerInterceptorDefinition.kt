/*
 * Creates the Chucker interceptor that the API definitions fetch under the name Chucker, recording
 * each call through a collector.
 */
package com.ralmedor.di

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChuckerInterceptorDefinition : Function2<Scope, DefinitionParameters, Interceptor> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): Interceptor {

		// The collector shows a notification for captured calls and keeps records for one week.
		val collector = ChuckerCollector(
			context = scope.androidContext(),
			showNotification = true,
			retentionPeriod = RetentionManager.Period.ONE_WEEK
		)

		// The long argument caps, in bytes, how much body content is kept.
		return ChuckerInterceptor(scope.androidContext(), collector, 255000L)
	}
}
