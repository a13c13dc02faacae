/*
 * Builds a ChooseCardToOrderViewModel for Koin. It takes its single repository from the calling
 * scope and reads no runtime parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.choose_card_to_order.ChooseCardToOrderViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin modules factory for ChooseCardToOrderViewModel
 */
internal object ChooseCardToOrderViewModelFactory : (Scope, DefinitionParameters) -> ChooseCardToOrderViewModel {
    /**
     * The repository is resolved by the constructor parameter's declared type, so a matching
     * definition must be registered in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ChooseCardToOrderViewModel(
        dzingRepository = scope.get()
    )
}
