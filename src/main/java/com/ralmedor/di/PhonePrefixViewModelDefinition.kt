/*
 * Creates a PhonePrefixViewModel whose mode comes from the caller's parameters and whose phone
 * repository comes from the Koin scope.
 */
package com.ralmedor.di

import com.ralmedor.login.phone_prefix.PhonePrefixViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhonePrefixViewModelDefinition: Function2<Scope, DefinitionParameters, PhonePrefixViewModel> {
    /**
     * Requesting code must pass the mode value.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhonePrefixViewModel {
        // The screen mode parameter is resolved before the repository
        return PhonePrefixViewModel(
            mode = parameters.get(),
            phoneRepository = scope.get()
        )
    }
}
