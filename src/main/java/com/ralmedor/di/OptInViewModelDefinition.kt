/*
 * Builds an OptInViewModel for Koin, resolving the dzing, customer and telephony scenarios
 * repositories from the scope by their inferred types; the definition parameters are unused.
 */
package com.ralmedor.di

import com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.OptInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OptInViewModelDefinition : Function2<Scope, DefinitionParameters, OptInViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): OptInViewModel {
        return OptInViewModel(
            dzingScenariosRepository = scope.get(),
            customerScenariosRepository = scope.get(),
            telephonyScenariosRepository = scope.get(),
        )
    }
}
