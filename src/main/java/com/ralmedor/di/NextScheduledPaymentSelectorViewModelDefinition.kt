/*
 * Creates the next-scheduled-payment-selector view model for Koin, which takes no dependencies.
 */
package com.ralmedor.di

import com.ralmedor.bank.edit_auto_top_up.next_scheduled_payment_selector.NextScheduledPaymentSelectorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NextScheduledPaymentSelectorViewModelDefinition: Function2<Scope, DefinitionParameters, NextScheduledPaymentSelectorViewModel> {
    /**
     * Uses neither argument, so callers need not pass parameters, and every call builds a new
     * instance.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = NextScheduledPaymentSelectorViewModel()
}
