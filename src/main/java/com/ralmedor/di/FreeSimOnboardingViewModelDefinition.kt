/*
 * Builds a FreeSimOnboardingViewModel for Koin. Its storage, flow-status interactor and statistics
 * repository are each resolved from the scope by type, and the definition parameters are not read.
 */
package com.ralmedor.di

import com.ralmedor.telecom.free_telecom_onboarding.FreeSimOnboardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeSimOnboardingViewModelDefinition : Function2<Scope, DefinitionParameters, FreeSimOnboardingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreeSimOnboardingViewModel =
        FreeSimOnboardingViewModel(
            freeSimOnboardingStorage = scope.get(),
            getFreeSimFlowStatusInteractor = scope.get(),
            statisticsRepository = scope.get()
        )
}
