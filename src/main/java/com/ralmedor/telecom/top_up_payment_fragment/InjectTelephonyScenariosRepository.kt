/*
 * Supplies TelephonyScenariosRepository by resolving it from Koin's root scope at every
 * invocation, passing through the optional qualifier and lazily built parameters.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectTelephonyScenariosRepository(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> TelephonyScenariosRepository {
				/**
				 * Because resolution happens at call time, a missing definition surfaces only when
				 * this provider is first invoked.
				 */
				override fun invoke(): TelephonyScenariosRepository = koinComponent.getKoin().scopeRegistry.rootScope.get<TelephonyScenariosRepository>(qualifier, parameters)
}
