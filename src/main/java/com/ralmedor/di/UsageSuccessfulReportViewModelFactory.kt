/*
 * Returns a new UsageSuccessfulReportViewModel on each call; the Koin scope and the definition
 * parameters it receives are both left untouched.
 */
package com.ralmedor.di

import com.ralmedor.telecom.usage_history.usage_successful_report.UsageSuccessfulReportViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UsageSuccessfulReportViewModelFactory :
    Function2<Scope, DefinitionParameters, UsageSuccessfulReportViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = UsageSuccessfulReportViewModel()
}
