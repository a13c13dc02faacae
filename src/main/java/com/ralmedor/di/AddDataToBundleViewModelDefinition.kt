/*
 * Builds an AddDataToBundleViewModel for Koin, taking the telephony scenarios repository from the
 * scope and the data to add from parameters the caller passes at injection.
 */
package com.ralmedor.di

import com.ralmedor.telecom.add_data_to_bundle.AddDataToBundleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddDataToBundleViewModelDefinition : Function2<Scope, DefinitionParameters, AddDataToBundleViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddDataToBundleViewModel = AddDataToBundleViewModel(
            telephonyScenariosRepository = scope.get(),
            dataToAdd = parameters.get()
    )
}
