/*
 * Creates the tier-one-three-unreachable view model for Koin from two repositories and an
 * interactor, all resolved from the scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.tier_one_three_unreachable.TierOneThreeUnreachableViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TierOneThreeUnreachableViewModelDefinition: Function2<Scope, DefinitionParameters, TierOneThreeUnreachableViewModel> {
    /**
     * Passes the arguments by position, so their order must match the constructor: customer
     * repository, tier-2 interactor, then the Dzing repository, with the caller's parameters
     * ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = TierOneThreeUnreachableViewModel(
            scope.get<CustomerScenariosRepository>(),
            scope.get<Tier2FlowInteractor>(),
            scope.get<DzingRepository>()
    )
}
