/*
 * Creates the successful-updated-scheduled-payments view model for Koin, which takes no
 * dependencies.
 */
package com.ralmedor.di

import com.ralmedor.bank.edit_auto_top_up.successful_updated_scheduled_payments.SuccessfulUpdatedScheduledPaymentsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SuccessfulUpdatedScheduledPaymentsViewModelDefinition: Function2<Scope, DefinitionParameters, SuccessfulUpdatedScheduledPaymentsViewModel> {
    /**
     * Reads neither the scope nor the parameters and builds a new instance on each call.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = SuccessfulUpdatedScheduledPaymentsViewModel()
}
