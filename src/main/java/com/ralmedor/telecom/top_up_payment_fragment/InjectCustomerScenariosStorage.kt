/*
 * Callable that fetches CustomerScenariosStorage from Koin's root scope whenever it runs,
 * forwarding the qualifier and parameters given at construction.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.data.features.customer.CustomerScenariosStorage
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCustomerScenariosStorage(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> CustomerScenariosStorage {
				/**
				 * With both qualifier and parameters left null, the default unqualified definition
				 * is requested without any injected parameters.
				 */
				override fun invoke(): CustomerScenariosStorage = koinComponent.getKoin().scopeRegistry.rootScope.get<CustomerScenariosStorage>(qualifier, parameters)
}
