/*
 * Builds a NotEnoughFundsToAddDataViewModel from two sources: the customer scenarios and profile
 * repositories come from the Koin scope, while the not-enough-funds data must arrive as a
 * parameter from the caller.
 */
package com.ralmedor.di

import com.ralmedor.telecom.not_enough_funds_to_add_data.NotEnoughFundsToAddDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotEnoughFundsToAddDataViewModelDefinition : Function2<Scope, DefinitionParameters, NotEnoughFundsToAddDataViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotEnoughFundsToAddDataViewModel = NotEnoughFundsToAddDataViewModel(
            customerScenariosRepository = scope.get(),
            notEnoughFundsForData = parameters.get(),
            profileRepository = scope.get()
    )
}
