/*
 * Supplies CustomerScenariosRepository by looking it up in Koin's root scope each time it is
 * invoked, with an optional qualifier and a parameters factory.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCustomerScenariosRepository(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> CustomerScenariosRepository {
				/**
				 * The lookup is not cached here, so each invocation goes back to Koin and is
				 * resolved according to that definition's scope.
				 */
				override fun invoke(): CustomerScenariosRepository = koinComponent.getKoin().scopeRegistry.rootScope.get<CustomerScenariosRepository>(qualifier, parameters)
}
