/*
 * Builds a SelectPostcodeViewModel for Koin from a scope and definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.adress_selection.select_postcode.SelectPostcodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectPostcodeViewModelFactory : Function2<Scope, DefinitionParameters, SelectPostcodeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SelectPostcodeViewModel {
        // Each scope.get() is typed by its named parameter, which resolves the postcode and
        // registration repositories.
        return SelectPostcodeViewModel(
            postcodeRepository = scope.get(),
            registrationRepository = scope.get()
        )
    }
}
