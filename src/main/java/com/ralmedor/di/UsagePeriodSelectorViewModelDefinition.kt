/*
 * Builds a UsagePeriodSelectorViewModel for Koin through its no-argument constructor, leaving both
 * the scope and the definition parameters unread.
 */
package com.ralmedor.di

import com.ralmedor.telecom.usage_history.usage_period_selector.UsagePeriodSelectorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UsagePeriodSelectorViewModelDefinition :
    Function2<Scope, DefinitionParameters, UsagePeriodSelectorViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): UsagePeriodSelectorViewModel {
        return UsagePeriodSelectorViewModel()
    }
}
