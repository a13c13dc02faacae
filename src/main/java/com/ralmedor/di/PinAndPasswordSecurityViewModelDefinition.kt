/*
 * Builds a PinAndPasswordSecurityViewModel whose only dependency, the app repository, is resolved
 * by type from the Koin scope; parameters go unused.
 */
package com.ralmedor.di

import com.ralmedor.settings.pin_and_password_settings.PinAndPasswordSecurityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PinAndPasswordSecurityViewModelDefinition: Function2<Scope, DefinitionParameters, PinAndPasswordSecurityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PinAndPasswordSecurityViewModel {
        // Returns a new instance per call.
        return PinAndPasswordSecurityViewModel(
            appRepository = scope.get()
        )
    }
}
