/*
 * Function object that returns a Gson instance from Koin's root scope each time it is called,
 * honouring the optional qualifier and parameters.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGson(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> Gson {
				/**
				 * Koin fails this call if no matching Gson definition is registered.
				 */
				override fun invoke(): Gson = koinComponent.getKoin().scopeRegistry.rootScope.get<Gson>(qualifier, parameters)
}
