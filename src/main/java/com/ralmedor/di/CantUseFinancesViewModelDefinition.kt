/*
 * Gives Koin a factory that builds a CantUseFinancesViewModel and uses neither the scope nor the
 * call parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.cant_use_finances.CantUseFinancesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CantUseFinancesViewModelDefinition :
    Function2<Scope, DefinitionParameters, CantUseFinancesViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CantUseFinancesViewModel {
        // Each invoke constructs a fresh instance.
        return CantUseFinancesViewModel()
    }
}
