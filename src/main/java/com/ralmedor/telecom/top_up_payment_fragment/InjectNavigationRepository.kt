/*
 * Resolves NavigationRepository from Koin's root scope whenever invoked, applying the qualifier
 * and lazily created parameters passed to the constructor.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.data.features.navigation.NavigationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectNavigationRepository(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> NavigationRepository {
				/**
				 * The parameters lambda, when present, is handed to Koin unevaluated, so it runs
				 * only if Koin builds a new instance.
				 */
				override fun invoke(): NavigationRepository = koinComponent.getKoin().scopeRegistry.rootScope.get<NavigationRepository>(qualifier, parameters)
}
