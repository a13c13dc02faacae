/*
 * Gives Koin a factory for UnblockPinCvcViewModel that takes no dependencies from either the scope
 * or the call parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.unblock_pin_cvc.UnblockPinCvcViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnblockPinCvcViewModelDefinition :
    Function2<Scope, DefinitionParameters, UnblockPinCvcViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UnblockPinCvcViewModel {
        // Each invocation constructs a new instance.
        return UnblockPinCvcViewModel()
    }
}
