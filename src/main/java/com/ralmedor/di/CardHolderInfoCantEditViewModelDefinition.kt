/*
 * Creates the card-holder-info view model for Koin from two values the caller passes in and two
 * repositories taken from the scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.card_holder_info_cant_edit.CardHolderInfoCantEditViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.models.dzing.DzingCardTypes
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CardHolderInfoCantEditViewModelDefinition: Function2<Scope, DefinitionParameters, CardHolderInfoCantEditViewModel> {
    /**
     * The request must pass a card type and an offer-id String, and both repositories must have
     * definitions reachable from this scope or the lookup fails.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = CardHolderInfoCantEditViewModel(
            cardType = params.get<DzingCardTypes.CardType>(),
            offerId = params.get<String>(),
            dzingScenariosRepository = scope.get<DzingScenariosRepository>(),
            customerScenariosRepository = scope.get<CustomerScenariosRepository>()
    )
}
