/*
 * Returns PaymentManagementRepository from Koin's root scope every time it is called, forwarding
 * the qualifier and optional parameters supplied when it was built.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.data.features.payment.PaymentManagementRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectPaymentManagementRepository(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> PaymentManagementRepository {
				/**
				 * The koinComponent is used only to reach its Koin instance; the lookup itself
				 * always goes to the global root scope.
				 */
				override fun invoke(): PaymentManagementRepository = koinComponent.getKoin().scopeRegistry.rootScope.get<PaymentManagementRepository>(qualifier, parameters)
}
