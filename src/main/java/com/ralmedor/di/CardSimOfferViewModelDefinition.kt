/*
 * Builds a CardSimOfferViewModel for Koin by resolving its registration and customer scenarios
 * repositories from the given scope. The definition parameters are accepted to fit the Function2
 * shape but never read.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.login.card_sim_offer.CardSimOfferViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardSimOfferViewModelDefinition : Function2<Scope, DefinitionParameters, CardSimOfferViewModel> {
    /**
     * Each scope.get looks the repository up by type alone, and throws if the scope has no binding
     * for it.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ) = CardSimOfferViewModel(
        registrationRepository = scope.get<RegistrationRepository>(),
        customerScenariosRepository = scope.get<CustomerScenariosRepository>(),
    )
}
