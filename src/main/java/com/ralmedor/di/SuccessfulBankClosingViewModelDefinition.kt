/*
 * Koin definition that creates a SuccessfulBankClosingViewModel with no injected dependencies.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_bank_closing.SuccessfulBankClosingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulBankClosingViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulBankClosingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessfulBankClosingViewModel {
        // Scope and parameters go unused, so each invocation constructs a new instance.
        return SuccessfulBankClosingViewModel()
    }
}
