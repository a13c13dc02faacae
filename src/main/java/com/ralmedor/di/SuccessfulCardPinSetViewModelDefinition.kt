/*
 * Koin definition that builds SuccessfulCardPinSetViewModel with a NavigationRepository resolved
 * from the scope and ignores any caller parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_card_pin_set.SuccessfulCardPinSetViewModel
import com.ralmedor.data.features.navigation.NavigationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulCardPinSetViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulCardPinSetViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SuccessfulCardPinSetViewModel {
        // The repository comes from the container, so its registration must be visible from this
        // scope, or creation fails.
        return SuccessfulCardPinSetViewModel(
            scope.get<NavigationRepository>()
        )
    }
}
