/*
 * Gives Koin a factory for IncorrectCardNumberViewModel that needs no dependencies and ignores the
 * scope and parameters passed in.
 */
package com.ralmedor.di

import com.ralmedor.bank.incorrect_card_number.IncorrectCardNumberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IncorrectCardNumberViewModelDefinition :
    Function2<Scope, DefinitionParameters, IncorrectCardNumberViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IncorrectCardNumberViewModel {
        // Each invoke yields a fresh instance.
        return IncorrectCardNumberViewModel()
    }
}
