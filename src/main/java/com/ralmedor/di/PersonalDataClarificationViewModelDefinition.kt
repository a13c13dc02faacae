/*
 * Supplies Koin with a PersonalDataClarificationViewModel wired to the customer scenarios and
 * statistics repositories from the current scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.personal_data_clarification.PersonalDataClarificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonalDataClarificationViewModelDefinition :
    Function2<Scope, DefinitionParameters, PersonalDataClarificationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PersonalDataClarificationViewModel {
        // Both dependencies are resolved by type alone, and definition parameters are not
        // consulted.
        return PersonalDataClarificationViewModel(
            customerScenariosRepository = scope.get(),
            statisticsRepository = scope.get()
        )
    }
}
