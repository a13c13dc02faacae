/*
 * Supplies a SuccessViewModel backed by BundleAppliedSuccessViewModel, so a request for the base
 * type gets the bundle-applied variant; its repository is resolved from the Koin scope.
 */
package com.ralmedor.di

import com.ralmedor.telecom.success_screen.BundleAppliedSuccessViewModel
import com.ralmedor.telecom.success_screen.SuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BundleAppliedSuccessViewModelDefinition: Function2<Scope, DefinitionParameters, SuccessViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessViewModel = BundleAppliedSuccessViewModel(
            enjoyRalmeDorRepository = scope.get()
    )
}
