/*
 * Provider function that looks up ProfileRepository in Koin's root scope on each call, with an
 * optional qualifier and parameters factory.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.data.features.profile.ProfileRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectProfileRepository(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> ProfileRepository {
				/**
				 * A null qualifier selects the unnamed ProfileRepository definition.
				 */
				override fun invoke(): ProfileRepository = koinComponent.getKoin().scopeRegistry.rootScope.get<ProfileRepository>(qualifier, parameters)
}
