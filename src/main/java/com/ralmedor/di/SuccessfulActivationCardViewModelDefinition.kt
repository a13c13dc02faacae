/*
 * Supplies Koin with a factory for SuccessfulActivationCardViewModel that has no dependencies and
 * leaves its scope and parameters unused.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_activation_card.SuccessfulActivationCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulActivationCardViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulActivationCardViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SuccessfulActivationCardViewModel {
        // A new instance comes back on every call.
        return SuccessfulActivationCardViewModel()
    }
}
