/*
 * Supplies Koin with a PinHasBeenDisabledViewModel through a function of scope and definition
 * parameters.
 */
package com.ralmedor.di

import com.ralmedor.settings.pin_has_been_disabled.PinHasBeenDisabledViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PinHasBeenDisabledViewModelFactory : (Scope, DefinitionParameters) -> PinHasBeenDisabledViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): PinHasBeenDisabledViewModel {
        // Neither argument is read, so each call makes a new dependency-free instance.
        return PinHasBeenDisabledViewModel()
    }
}
