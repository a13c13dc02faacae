/*
 * Builds a MonthlyLimitsViewModel from four repositories and a tier2 flow interactor, all resolved
 * by type from the Koin scope; parameters are ignored.
 */
package com.ralmedor.di

import com.ralmedor.bank.monthly_limits.MonthlyLimitsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MonthlyLimitsViewModelDefinition: Function2<Scope, DefinitionParameters, MonthlyLimitsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MonthlyLimitsViewModel {
        // A new view model is built on every invocation.
        return MonthlyLimitsViewModel(
            dzingRepository = scope.get(),
            customerScenariosRepository = scope.get(),
            securityScenariosRepository = scope.get(),
            orderRepository = scope.get(),
            tier2FlowInteractor = scope.get()
        )
    }
}
