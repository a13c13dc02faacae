/*
 * Builds a DepositMoneyViewModel for Koin, taking the accounts value from the caller's definition
 * parameters and both repositories from the scope by their inferred types.
 */
package com.ralmedor.di

import com.ralmedor.bank.deposit_money.DepositMoneyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DepositMoneyViewModelDefinition : Function2<Scope, DefinitionParameters, DepositMoneyViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): DepositMoneyViewModel {
        // The accounts value has to be passed by whoever requests this view model, because it is
        // read from the parameters and not from the scope.
        return DepositMoneyViewModel(
            accounts = definitionParameters.get(),
            dzingScenariosRepository = scope.get(),
            statisticsRepository = scope.get(),
        )
    }
}
