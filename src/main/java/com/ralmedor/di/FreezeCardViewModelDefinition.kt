/*
 * Creates a FreezeCardViewModel for one card. The masked PAN comes from the caller's parameters,
 * and the repository comes from the Koin scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.freeze_card.FreezeCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreezeCardViewModelDefinition: Function2<Scope, DefinitionParameters, FreezeCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreezeCardViewModel {
        return FreezeCardViewModel(
            maskedPan = parameters.get(),
            dzingRepository = scope.get()
        )
    }
}
