/*
 * Builds a TopUpSuccessViewModel under its concrete type, with the traffic price JSON from caller
 * parameters and the repository and amplitudeNotifyer resolved from the Koin scope.
 */
package com.ralmedor.di

import com.ralmedor.telecom.success_screen.TopUpSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopUpSuccessViewModelDefinition: Function2<Scope, DefinitionParameters, TopUpSuccessViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TopUpSuccessViewModel = TopUpSuccessViewModel(
            trafficPriceJson = parameters.get(),
            enjoyRalmeDorRepository = scope.get(),
            amplitudeNotifyer = scope.get()
    )
}
