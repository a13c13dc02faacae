/*
 * Builds a SuccessfulTopUpViewModel for Koin from the customer scenarios repository,
 * tier2FlowInteractor and statistics repository in the scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.top_up_bank.successful_top_up.SuccessfulTopUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulTopUpViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulTopUpViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessfulTopUpViewModel {
        // Parameters are ignored, and all three dependencies come from scope.get() by type.
        return SuccessfulTopUpViewModel(
            customerScenariosRepository = scope.get(),
            tier2FlowInteractor = scope.get(),
            statisticsRepository = scope.get()
        )
    }
}
