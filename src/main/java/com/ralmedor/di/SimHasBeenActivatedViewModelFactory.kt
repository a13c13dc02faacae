/*
 * Builds a SimHasBeenActivatedViewModel for Koin from a scope and definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.delivery_tracking_screens.sim_has_been_activated.SimHasBeenActivatedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SimHasBeenActivatedViewModelFactory : (Scope, DefinitionParameters) -> SimHasBeenActivatedViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SimHasBeenActivatedViewModel {
        // Nothing is resolved from either argument, and each call returns a new instance.
        return SimHasBeenActivatedViewModel()
    }
}
