/*
 * Builds a CloseBankViewModel for Koin by resolving its three repositories from the scope by type;
 * parameters are ignored, so each repository must be resolvable there.
 */
package com.ralmedor.di

import com.ralmedor.bank.close_bank.CloseBankViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CloseBankViewModelDefinition: Function2<Scope, DefinitionParameters, CloseBankViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CloseBankViewModel {
        return CloseBankViewModel(
            dzingScenariosRepository = scope.get(),
            orderRepository = scope.get(),
            tokenRepository = scope.get()
        )
    }
}
