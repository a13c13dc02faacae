/*
 * Builds a FinancesOnboardingViewModel from a Koin scope, and each invoke constructs a fresh
 * instance.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.finances_onboarding.FinancesOnboardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FinancesOnboardingViewModelFactory : Function2<Scope, DefinitionParameters, FinancesOnboardingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): FinancesOnboardingViewModel {
        // The repository is resolved by its declared type, and the lookup fails if nothing
        // matching is registered.
        return FinancesOnboardingViewModel(
            customerScenariosRepository = scope.get()
        )
    }
}
