/*
 * Builds an ErrorCreatingBankViewModel for Koin, resolving the customer and dzing scenarios
 * repositories from the scope by their inferred types and ignoring the definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_creating_bank.ErrorCreatingBankViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorCreatingBankViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorCreatingBankViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ErrorCreatingBankViewModel {
        return ErrorCreatingBankViewModel(
            customerScenariosRepository = scope.get(),
            dzingScenariosRepository = scope.get(),
        )
    }
}
