/*
 * Builds a FinanceAutoTopUpCancelViewModel for Koin, taking its one dependency from the given
 * scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.settings.card.finance_auto_top_up_cancel.FinanceAutoTopUpCancelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FinanceAutoTopUpCancelViewModelFactory : (Scope, DefinitionParameters) -> FinanceAutoTopUpCancelViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): FinanceAutoTopUpCancelViewModel {
        // Koin's get resolves the DzingRepository here and throws if the scope has no definition
        // for it, so that repository must be declared first.
        return FinanceAutoTopUpCancelViewModel(
            scope.get<DzingRepository>(),
        )
    }
}
