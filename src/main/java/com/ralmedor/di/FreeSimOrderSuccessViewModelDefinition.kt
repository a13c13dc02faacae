/*
 * Builds a FreeSimOrderSuccessViewModel entirely from the Koin scope: the customer scenarios,
 * dzing, app and statistics repositories are each resolved there, and no call-time parameters are
 * read.
 */
package com.ralmedor.di

import com.ralmedor.telecom.free_sim_order_success.FreeSimOrderSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeSimOrderSuccessViewModelDefinition : Function2<Scope, DefinitionParameters, FreeSimOrderSuccessViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreeSimOrderSuccessViewModel = FreeSimOrderSuccessViewModel(
            customerScenariosRepository = scope.get(),
            dzingRepository = scope.get(),
            appRepository = scope.get(),
            statisticsRepository = scope.get()
    )
}
