/*
 * Creates the tier-upgrade-error view model for Koin with a customer repository resolved from the
 * scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.tier_upgrade_error.TierUpgradeErrorViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TierUpgradeErrorViewModelDefinition: Function2<Scope, DefinitionParameters, TierUpgradeErrorViewModel> {
    /**
     * Ignores the caller's parameters and passes the repository as the only positional constructor
     * argument.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = TierUpgradeErrorViewModel(scope.get<CustomerScenariosRepository>())
}
