/*
 * Builds a TopUpAccountViewModel by mixing five dependencies from the scope with two values the
 * caller must supply: an array of bank accounts and a Boolean flag.
 */
package com.ralmedor.di

import com.ralmedor.bank.top_up_bank.top_up_account.TopUpAccountViewModel
import com.ralmedor.models.bankaccountinfo.BankAccountInfo

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object TopUpAccountViewModelFactory : (Scope, DefinitionParameters) -> TopUpAccountViewModel {
    /**
     * Every argument is positional, and each scope.get() is resolved by the constructor type at
     * its slot, so reordering the constructor changes what gets injected. The array and the
     * Boolean are found by type; for example, parametersOf(accounts, true) satisfies both, while
     * omitting either raises a DefinitionParameterException.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TopUpAccountViewModel(
        scope.get(),
        scope.get(),
        parameters.getOrNull(Array<BankAccountInfo>::class)
            ?: throw DefinitionParameterException("No value found for type '${Array<BankAccountInfo>::class.getFullName()}'"),
        parameters.getOrNull(Boolean::class)
            ?: throw DefinitionParameterException("No value found for type '${Boolean::class.getFullName()}'"),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
