/*
 * Builds a BankNotAllowedViewModel as a Koin definition function; neither the scope nor the
 * parameters are read, because the constructor takes nothing.
 */
package com.ralmedor.di

import com.ralmedor.bank.bank_not_allowed.BankNotAllowedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BankNotAllowedViewModelDefinition: Function2<Scope, DefinitionParameters, BankNotAllowedViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BankNotAllowedViewModel {
        return BankNotAllowedViewModel()
    }
}
