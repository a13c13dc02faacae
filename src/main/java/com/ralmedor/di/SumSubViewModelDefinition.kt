/*
 * Builds a SumSubViewModel for Koin from three repositories and tier2FlowInteractor, all resolved
 * from the calling scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.sum_sub.SumSubViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SumSubViewModelDefinition :
    Function2<Scope, DefinitionParameters, SumSubViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SumSubViewModel {
        // Nothing comes from definition parameters, so each dependency must already be bound in
        // the scope.
        return SumSubViewModel(
            sumSubScenariosRepository = scope.get(),
            statisticsRepository = scope.get(),
            registrationRepository = scope.get(),
            tier2FlowInteractor = scope.get()
        )
    }
}
