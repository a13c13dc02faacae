/*
 * Builds a UsageHistoryDetailsViewModel for Koin, resolving the reporting and customer scenarios
 * repositories from the scope by type; creation fails if either has no matching definition.
 */
package com.ralmedor.di

import com.ralmedor.telecom.usage_history.usage_history_details.UsageHistoryDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UsageHistoryDetailsViewModelDefinition :
    Function2<Scope, DefinitionParameters, UsageHistoryDetailsViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): UsageHistoryDetailsViewModel {
        return UsageHistoryDetailsViewModel(
            reportingScenariosRepository = scope.get(),
            customerScenariosRepository = scope.get(),
        )
    }
}
