/*
 * Supplies a SuccessViewModel implemented by TopUpSuccessViewModel, taking the traffic price JSON
 * and data to add from caller parameters and the repository and amplitudeNotifyer from the Koin
 * scope.
 */
package com.ralmedor.di

import com.ralmedor.telecom.success_screen.SuccessViewModel
import com.ralmedor.telecom.success_screen.TopUpSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessViewModelDefinition: Function2<Scope, DefinitionParameters, SuccessViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessViewModel = TopUpSuccessViewModel(
            trafficPriceJson = parameters.get(),
            dataToAdd = parameters.get(),
            enjoyRalmeDorRepository = scope.get(),
            amplitudeNotifyer = scope.get()
    )
}
