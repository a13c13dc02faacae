/*
 * Supplies Koin with a definition for ManuallyAddressViewModel that constructs a new instance on
 * each call; the view model has no constructor dependencies to resolve from the scope.
 */
package com.ralmedor.di

import com.ralmedor.login.address_selection.manually_address_screen.ManuallyAddressViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManuallyAddressViewModelDefinition : Lambda<ManuallyAddressViewModel>(2), Function2<Scope, DefinitionParameters, ManuallyAddressViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ManuallyAddressViewModel = ManuallyAddressViewModel()
}
