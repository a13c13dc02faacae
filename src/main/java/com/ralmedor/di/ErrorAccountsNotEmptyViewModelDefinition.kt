/*
 * Builds an ErrorAccountsNotEmptyViewModel for Koin with no dependencies; neither the scope nor
 * the definition parameters are consulted, so each call returns a new instance.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_accounts_are_not_empty.ErrorAccountsNotEmptyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorAccountsNotEmptyViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorAccountsNotEmptyViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ErrorAccountsNotEmptyViewModel {
        return ErrorAccountsNotEmptyViewModel()
    }
}
