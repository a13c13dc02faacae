/*
 * Builds an UnpinRecentViewModel for a specific beneficiary, identified by an Int that the caller
 * passes, together with a repository resolved from the scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.unpin_recent.UnpinRecentViewModel

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object UnpinRecentViewModelFactory : (Scope, DefinitionParameters) -> UnpinRecentViewModel {
    /**
     * The beneficiary id is found by its Int type among the parameters. If it is absent,
     * resolution fails with a DefinitionParameterException.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = UnpinRecentViewModel(
        beneficiaryId = parameters.getOrNull(Int::class)
            ?: throw DefinitionParameterException("No value found for type '${Int::class.getFullName()}'"),
        dzingRepository = scope.get()
    )
}
