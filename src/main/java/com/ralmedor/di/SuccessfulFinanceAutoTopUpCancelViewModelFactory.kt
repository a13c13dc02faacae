/*
 * Creates a SuccessfulFinanceAutoTopUpCancelViewModel for Koin, taking its one dependency from the
 * scope passed in.
 */
package com.ralmedor.di

import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.settings.card.successful_finance_auto_top_up_cancel.SuccessfulFinanceAutoTopUpCancelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulFinanceAutoTopUpCancelViewModelFactory : (Scope, DefinitionParameters) -> SuccessfulFinanceAutoTopUpCancelViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SuccessfulFinanceAutoTopUpCancelViewModel {
        // NavigationRepository is resolved through Koin's get, which throws if it is not defined;
        // the definition parameters go unused.
        return SuccessfulFinanceAutoTopUpCancelViewModel(
            scope.get<NavigationRepository>(),
        )
    }
}
