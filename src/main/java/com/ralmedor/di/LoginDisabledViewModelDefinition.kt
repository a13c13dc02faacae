/*
 * Builds a LoginDisabledViewModel for Koin from three repositories resolved by type and a
 * qualified timer; definition parameters are ignored.
 */
package com.ralmedor.di

import com.ralmedor.bank.password_flow.login_disabled.LoginDisabledViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LoginDisabledViewModelDefinition :
    Function2<Scope, DefinitionParameters, LoginDisabledViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginDisabledViewModel {
        // The timer needs a binding registered under exactly the OTP_TIMER_UTIL qualifier name. An
        // unqualified binding of the same type is not picked.
        return LoginDisabledViewModel(
            authRepository = scope.get(),
            telephonyScenariosRepository = scope.get(),
            securityScenariosRepository = scope.get(),
            timer = scope.get(named("OTP_TIMER_UTIL"))
        )
    }
}
