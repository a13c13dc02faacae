/*
 * Builds a UsageReportViewModel for Koin, resolving the customer and reporting scenarios
 * repositories from the scope by their inferred types and ignoring the definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.telecom.usage_history.usage_report.UsageReportViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UsageReportViewModelDefinition : Function2<Scope, DefinitionParameters, UsageReportViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): UsageReportViewModel {
        return UsageReportViewModel(
            customerScenariosRepository = scope.get(),
            reportingScenariosRepository = scope.get(),
        )
    }
}
