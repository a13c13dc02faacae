/*
 * Builds a ScheduledViewModel for Koin through its no-argument constructor, without reading the
 * scope or the definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.scheduled.scheduled_screen.ScheduledViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScheduledViewModelDefinition :
    Function2<Scope, DefinitionParameters, ScheduledViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScheduledViewModel {
        return ScheduledViewModel()
    }
}
