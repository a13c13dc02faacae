/*
 * Creates a PinChangedSuccessViewModel for Koin from a scope and definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.settings.pin_changed_success.PinChangedSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PinChangedSuccessViewModelFactory : (Scope, DefinitionParameters) -> PinChangedSuccessViewModel {
    /**
     * The ViewModel takes no dependencies, so the arguments go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PinChangedSuccessViewModel =
        PinChangedSuccessViewModel()
}
