/*
 * Provider function that resolves CmsRepository from Koin's root scope on every call, passing
 * along the optional qualifier and the lazily built parameters.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.data.features.cms.CmsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCmsRepository(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> CmsRepository {
				/**
				 * Whether repeated calls return the same instance depends on how the Koin
				 * definition is declared, not on this class.
				 */
				override fun invoke(): CmsRepository = koinComponent.getKoin().scopeRegistry.rootScope.get<CmsRepository>(qualifier, parameters)
}
