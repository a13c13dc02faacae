/*
 * Creates a TopUpPaymentViewModel without dependencies; neither the Koin scope nor the parameters
 * passed to invoke are read.
 */
package com.ralmedor.di

import com.ralmedor.telecom.top_up_payment_fragment.TopUpPaymentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopUpPaymentViewModelDefinition : Function2<Scope, DefinitionParameters, TopUpPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TopUpPaymentViewModel = TopUpPaymentViewModel()
}
