/*
 * Builds a SelectAddressViewModel from a Koin scope, returning a new instance on every invoke.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.adress_selection.select_address.SelectAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectAddressViewModelFactory : Function2<Scope, DefinitionParameters, SelectAddressViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SelectAddressViewModel {
        // Both repositories are resolved by parameter type and must be registered within reach of
        // this scope.
        return SelectAddressViewModel(
            registrationRepository = scope.get(),
            telephonyScenariosRepository = scope.get()
        )
    }
}
