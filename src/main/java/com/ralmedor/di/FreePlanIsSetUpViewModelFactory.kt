/*
 * Returns a new FreePlanIsSetUpViewModel on each call; it needs no dependencies, so the Koin scope
 * and definition parameters are never read.
 */
package com.ralmedor.di

import com.ralmedor.login.sim_activation_screens.free_sim.plan_is_set_up.FreePlanIsSetUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreePlanIsSetUpViewModelFactory :
    Function2<Scope, DefinitionParameters, FreePlanIsSetUpViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = FreePlanIsSetUpViewModel()
}
