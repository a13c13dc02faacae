/*
 * Creates the successful-tier-upgrade view model for Koin, passing a repository from the scope as
 * the constructor's positional argument.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_upgrade_tier_3.SuccessfulTierUpgradeViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SuccessfulTierUpgradeViewModelDefinition: Function2<Scope, DefinitionParameters, SuccessfulTierUpgradeViewModel> {
    /**
     * Leaves the caller's parameters unused and needs only the DzingRepository from the scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = SuccessfulTierUpgradeViewModel(scope.get<DzingRepository>())
}
