/*
 * Koin definition that builds ErrorLimitViewModel entirely from scope lookups. These are the
 * customer scenarios, order, Tier2 flow interactor and Dzing components, and it takes nothing from
 * the caller's parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_limit.ErrorLimitViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorLimitViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorLimitViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ErrorLimitViewModel {
        // Koin's get throws when no definition for the type is reachable from this scope, so all
        // four must be registered before this view model is requested.
        return ErrorLimitViewModel(
            scope.get<CustomerScenariosRepository>(),
            scope.get<OrderRepository>(),
            scope.get<Tier2FlowInteractor>(),
            scope.get<DzingRepository>()
        )
    }
}
