/*
 * Builds a SingleCardViewModel with no dependencies; neither the scope nor the definition
 * parameters are read.
 */
package com.ralmedor.di

import com.ralmedor.bank.single_card.SingleCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SingleCardViewModelFactory : (Scope, DefinitionParameters) -> SingleCardViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SingleCardViewModel()
}
