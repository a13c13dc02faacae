/*
 * Supplies Koin with a SpendingGoalViewModel built from three scenario repositories resolved in
 * the calling scope.
 */
package com.ralmedor.di

import com.ralmedor.login.sim_activation_screens.free_sim.spending_goal.SpendingGoalViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SpendingGoalViewModelDefinition :
    Function2<Scope, DefinitionParameters, SpendingGoalViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SpendingGoalViewModel {
        // Each repository is resolved by type at call time. Any definition parameters passed in
        // are ignored.
        return SpendingGoalViewModel(
            dzingScenariosRepository = scope.get(),
            customerScenariosRepository = scope.get(),
            telephonyScenariosRepository = scope.get()
        )
    }
}
