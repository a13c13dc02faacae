/*
 * Builds a UsageHistoryOverviewViewModel for Koin, resolving the reporting and customer scenarios
 * repositories from the scope by type; creation fails if either has no matching definition.
 */
package com.ralmedor.di

import com.ralmedor.telecom.usage_history.usage_history_overview.UsageHistoryOverviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UsageHistoryOverviewViewModelDefinition :
    Function2<Scope, DefinitionParameters, UsageHistoryOverviewViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): UsageHistoryOverviewViewModel {
        return UsageHistoryOverviewViewModel(
            reportingScenariosRepository = scope.get(),
            customerScenariosRepository = scope.get(),
        )
    }
}
