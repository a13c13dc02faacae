/*
 * Lets Koin build an ErrorSomethingWentWrongViewModel from the card close error package with a
 * plain constructor call, leaving the scope and parameters untouched.
 */
package com.ralmedor.di

import com.ralmedor.bank.card_close.error_card_close.ErrorSomethingWentWrongViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorSomethingWentWrongViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorSomethingWentWrongViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ErrorSomethingWentWrongViewModel {
        return ErrorSomethingWentWrongViewModel()
    }
}
