/*
 * Provider that resolves GetTopUpPaymentUrlInteractor from Koin's root scope on each call, using
 * the stored qualifier and an optional factory for parameters.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.domain.interactors.top_up.GetTopUpPaymentUrlInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGetTopUpPaymentUrlInteractor(
				private val koinComponent: KoinComponent,
				private val qualifier: Qualifier? = null,
				private val parameters: (() -> ParametersHolder)? = null
) : () -> GetTopUpPaymentUrlInteractor {
				/**
				 * Resolution always targets the root scope, so it ignores any narrower Koin scope
				 * the caller itself may be running in.
				 */
				override fun invoke(): GetTopUpPaymentUrlInteractor = koinComponent.getKoin().scopeRegistry.rootScope.get<GetTopUpPaymentUrlInteractor>(qualifier, parameters)
}
