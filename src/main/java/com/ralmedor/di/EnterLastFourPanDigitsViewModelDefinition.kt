/*
 * Koin definition for EnterLastFourPanDigitsViewModel that pairs a DzingRepository resolved from
 * the container with a CardInfo that the caller supplies as a definition parameter.
 */
package com.ralmedor.di

import com.ralmedor.bank.enter_last_four_pan_digits.EnterLastFourPanDigitsViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.CardInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterLastFourPanDigitsViewModelDefinition :
    Function2<Scope, DefinitionParameters, EnterLastFourPanDigitsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EnterLastFourPanDigitsViewModel {
        // CardInfo is read from the caller's parameters rather than the scope, so every request
        // for this view model must pass one.
        return EnterLastFourPanDigitsViewModel(
            scope.get<DzingRepository>(),
            parameters.get<CardInfo>()
        )
    }
}
