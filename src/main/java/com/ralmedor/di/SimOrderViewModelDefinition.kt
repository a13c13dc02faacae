/*
 * Builds a SimOrderViewModel whose customer scenarios, order and statistics repositories are all
 * resolved from the Koin scope; no call-time parameters are used.
 */
package com.ralmedor.di

import com.ralmedor.telecom.sim_order.SimOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SimOrderViewModelDefinition : Function2<Scope, DefinitionParameters, SimOrderViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SimOrderViewModel = SimOrderViewModel(
            customerScenariosRepository = scope.get(),
            orderRepository = scope.get(),
            statisticsRepository = scope.get()
    )
}
