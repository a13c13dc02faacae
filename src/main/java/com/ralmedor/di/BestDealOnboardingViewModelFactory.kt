/*
 * Builds a BestDealOnboardingViewModel with no dependencies, ignoring both the Koin scope and the
 * definition parameters it is handed.
 */
package com.ralmedor.di

import com.ralmedor.login.best_deal_onboarding.BestDealOnboardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BestDealOnboardingViewModelFactory :
    Function2<Scope, DefinitionParameters, BestDealOnboardingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = BestDealOnboardingViewModel()
}
