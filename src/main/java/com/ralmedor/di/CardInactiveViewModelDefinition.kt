/*
 * Builds a CardInactiveViewModel for Koin by resolving its one repository from the given scope by
 * type; the definition parameters passed in are never read.
 */
package com.ralmedor.di

import com.ralmedor.bank.lost_and_stolen.card_inactive.CardInactiveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardInactiveViewModelDefinition : Function2<Scope, DefinitionParameters, CardInactiveViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): CardInactiveViewModel {
        return CardInactiveViewModel(
            dzingRepository = scope.get(),
        )
    }
}
