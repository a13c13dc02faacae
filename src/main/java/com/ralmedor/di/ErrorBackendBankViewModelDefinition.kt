/*
 * Koin definition for ErrorBackendBankViewModel, whose expression body calls the no-argument
 * constructor and ignores the scope and parameters it receives.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_backend_bank.ErrorBackendBankViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorBackendBankViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorBackendBankViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ErrorBackendBankViewModel = ErrorBackendBankViewModel()
}
