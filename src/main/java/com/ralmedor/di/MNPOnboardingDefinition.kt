/*
 * Koin definition function that builds a new MNPOnboardingViewModel on each call, ignoring both
 * the scope and any injection parameters.
 */
package com.ralmedor.di

import com.ralmedor.telecom.mnp.onBoardingFragment.MNPOnboardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MNPOnboardingDefinition : (Scope, DefinitionParameters) -> MNPOnboardingViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MNPOnboardingViewModel {
        return MNPOnboardingViewModel()
    }
}
