/*
 * Creates a CheckingInformationViewModel, pulling its statistics repository from the Koin scope by
 * type; the parameters argument is ignored.
 */
package com.ralmedor.di

import com.ralmedor.bank.checking_information.CheckingInformationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckingInformationViewModelDefinition: Function2<Scope, DefinitionParameters, CheckingInformationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckingInformationViewModel {
        // Each call returns a fresh instance.
        return CheckingInformationViewModel(
            statisticsRepository = scope.get(),
        )
    }
}
