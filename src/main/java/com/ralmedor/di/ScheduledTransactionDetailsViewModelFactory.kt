/*
 * Builds a ScheduledTransactionDetailsViewModel and gives it a repository resolved from the Koin
 * scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.scheduled.scheduled_transaction_details.ScheduledTransactionDetailsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin module factory for ScheduledTransactionDetailsViewModel
 */
internal object ScheduledTransactionDetailsViewModelFactory : (Scope, DefinitionParameters) -> ScheduledTransactionDetailsViewModel {
    /**
     * Runtime parameters are not read. The repository comes from the scope by its declared type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ScheduledTransactionDetailsViewModel(
        dzingRepository = scope.get()
    )
}
