/*
 * Creates the current-scheduled-auto-top-up view model for Koin, which takes no dependencies.
 */
package com.ralmedor.di

import com.ralmedor.bank.edit_auto_top_up.current_scheduled_auto_top_up.CurrentScheduledAutoTopUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CurrentScheduledAutoTopUpViewModelDefinition: Function2<Scope, DefinitionParameters, CurrentScheduledAutoTopUpViewModel> {
    /**
     * Ignores both the scope and the parameters and builds a new instance on each call.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = CurrentScheduledAutoTopUpViewModel()
}
