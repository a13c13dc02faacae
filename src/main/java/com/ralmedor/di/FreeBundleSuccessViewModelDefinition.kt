/*
 * Supplies a SuccessViewModel implemented by FreeBundleSuccessViewModel, resolving its repository
 * from the Koin scope and taking the traffic price JSON from parameters the caller passes at
 * injection.
 */
package com.ralmedor.di

import com.ralmedor.telecom.success_screen.FreeBundleSuccessViewModel
import com.ralmedor.telecom.success_screen.SuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeBundleSuccessViewModelDefinition: Function2<Scope, DefinitionParameters, SuccessViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessViewModel = FreeBundleSuccessViewModel(
            enjoyRalmeDorRepository = scope.get(),
            trafficPriceJson = parameters.get()
    )
}
