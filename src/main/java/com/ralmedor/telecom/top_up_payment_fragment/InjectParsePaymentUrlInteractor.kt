/*
 * Callable provider for ParsePaymentUrlInteractor that queries Koin's root scope on every
 * invocation, with an optional qualifier and parameters supplier.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.domain.interactors.payment.ParsePaymentUrlInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectParsePaymentUrlInteractor(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> ParsePaymentUrlInteractor {
				/**
				 * Nothing is stored between calls; each invocation performs a fresh lookup in the
				 * root scope.
				 */
				override fun invoke(): ParsePaymentUrlInteractor = koinComponent.getKoin().scopeRegistry.rootScope.get<ParsePaymentUrlInteractor>(qualifier, parameters)
}
