/*
 * Supplies Koin with a FreeBundleIsSetUpViewModel, created fresh by its no-argument constructor
 * each time the definition runs; the scope and parameters are not read.
 */
package com.ralmedor.di

import com.ralmedor.settings.free_bundle_renewal.free_bundle_is_set_up.FreeBundleIsSetUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeBundleIsSetUpViewModelDefinition :
    Function2<Scope, DefinitionParameters, FreeBundleIsSetUpViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): FreeBundleIsSetUpViewModel {
        return FreeBundleIsSetUpViewModel()
    }
}
