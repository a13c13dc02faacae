/*
 * Creates a MsisdnLoginDisabledViewModel for Koin and supplies its telephony scenarios repository
 * from the scope.
 */
package com.ralmedor.di

import com.ralmedor.login.sim_activation_screens.login_disabled.MsisdnLoginDisabledViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MsisdnLoginDisabledViewModelFactory : (Scope, DefinitionParameters) -> MsisdnLoginDisabledViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MsisdnLoginDisabledViewModel {
        // Definition parameters are ignored here. The repository is resolved by the constructor's
        // declared type.
        return MsisdnLoginDisabledViewModel(
            telephonyScenariosRepository = scope.get(),
        )
    }

}
