/*
 * Creates the TransactionRejectedViewModel for Koin with the DzingRepository resolved from the
 * scope. It needs no caller-supplied parameters, so it can be built from the scope alone.
 */
package com.ralmedor.di

import com.ralmedor.bank.transaction_rejected.TransactionRejectedViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UnusedReceiverParameter")
internal object TransactionRejectedViewModelFactory :
    (Scope, DefinitionParameters) -> TransactionRejectedViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TransactionRejectedViewModel {
        return TransactionRejectedViewModel(scope.get<DzingRepository>())
    }
}
