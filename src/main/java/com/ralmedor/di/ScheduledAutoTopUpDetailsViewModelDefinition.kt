/*
 * Creates the scheduled-auto-top-up-details view model for Koin, injecting only a repository
 * resolved from the scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.edit_auto_top_up.schedule_auto_top_up_details.ScheduledAutoTopUpDetailsViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ScheduledAutoTopUpDetailsViewModelDefinition: Function2<Scope, DefinitionParameters, ScheduledAutoTopUpDetailsViewModel> {
    /**
     * Ignores the caller's parameters, and the lookup fails if no DzingRepository definition is
     * reachable from this scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = ScheduledAutoTopUpDetailsViewModel(
            dzingRepository = scope.get<DzingRepository>()
    )
}
