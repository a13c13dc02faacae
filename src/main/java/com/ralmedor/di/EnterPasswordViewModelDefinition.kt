/*
 * Builds an EnterPasswordViewModel, mixing dependencies resolved from the Koin scope with two
 * values the caller passes as definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EnterPasswordViewModelDefinition: Function2<Scope, DefinitionParameters, EnterPasswordViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnterPasswordViewModel {
        // Ten dependencies are resolved by type. The timer uses the qualifier OTP_TIMER_UTIL, so
        // only a binding declared under that name matches. The mode and
        // wrongAttemptsDuringAuthorization values are read from the caller's parameters and must
        // be supplied when the view model is requested.
        return EnterPasswordViewModel(
            authRepository = scope.get(),
            getTokenAndLoginInteractor = scope.get(),
            dzingUnsignedRepository = scope.get(),
            customerScenariosRepository = scope.get(),
            securityScenariosRepository = scope.get(),
            telephonyScenariosRepository = scope.get(),
            tokenRepository = scope.get(),
            appRepository = scope.get(),
            registrationRepository = scope.get(),
            timer = scope.get(named("OTP_TIMER_UTIL")),
            navigationRepository = scope.get(),
            mode = parameters.get(),
            wrongAttemptsDuringAuthorization = parameters.get()
        )
    }
}
