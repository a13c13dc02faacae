/*
 * Returns a new UsageCustomPeriodViewModel on each call, with no dependencies drawn from the Koin
 * scope and no definition parameters read.
 */
package com.ralmedor.di

import com.ralmedor.telecom.usage_history.usage_custom_period.UsageCustomPeriodViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UsageCustomPeriodViewModelFactory :
    Function2<Scope, DefinitionParameters, UsageCustomPeriodViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = UsageCustomPeriodViewModel()
}
