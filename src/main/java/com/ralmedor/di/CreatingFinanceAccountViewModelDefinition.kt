/*
 * Creates the finance-account view model for Koin from three repositories resolved from the scope,
 * with no parameters from the caller.
 */
package com.ralmedor.di

import com.ralmedor.bank.creating_finance_account.CreatingFinanceAccountViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreatingFinanceAccountViewModelDefinition: Function2<Scope, DefinitionParameters, CreatingFinanceAccountViewModel> {
    /**
     * The params argument is ignored, and each repository is looked up again on every call, so all
     * three must have definitions reachable from this scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = CreatingFinanceAccountViewModel(
        customerScenariosRepository = scope.get<CustomerScenariosRepository>(),
        securityScenariosRepository = scope.get<SecurityScenariosRepository>(),
        orderRepository = scope.get<OrderRepository>()
    )
}
