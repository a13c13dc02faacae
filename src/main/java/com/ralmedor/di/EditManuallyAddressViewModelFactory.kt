/*
 * Creates an EditManuallyAddressViewModel for Koin from a scope and definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.address_selection.edit_manually_address_screen.EditManuallyAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditManuallyAddressViewModelFactory : (Scope, DefinitionParameters) -> EditManuallyAddressViewModel {
    /**
     * Nothing is resolved from the scope, and each call yields a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditManuallyAddressViewModel =
        EditManuallyAddressViewModel()
}
