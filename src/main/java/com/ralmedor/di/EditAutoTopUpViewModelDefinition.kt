/*
 * Creates the edit-auto-top-up view model for Koin from a recurring top-up passed in by the
 * caller.
 */
package com.ralmedor.di

import com.ralmedor.bank.edit_auto_top_up.edit_auto_top_up.EditAutoTopUpViewModel
import com.ralmedor.models.dzing.DzingRecurringTopUp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditAutoTopUpViewModelDefinition: Function2<Scope, DefinitionParameters, EditAutoTopUpViewModel> {
    /**
     * Reads only the parameters, which must include the recurring top-up.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = EditAutoTopUpViewModel(
            recurringTopUp = params.get<DzingRecurringTopUp>()
    )
}
