/*
 * Builds an EnterAddressViewModel from a Koin scope, shaped as a definition function of a scope
 * and parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.adress_selection.enter_address.EnterAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterAddressViewModelFactory : Function2<Scope, DefinitionParameters, EnterAddressViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EnterAddressViewModel {
        // The lookup fails if no matching repository is registered.
        return EnterAddressViewModel(
            registrationRepository = scope.get()
        )
    }
}
