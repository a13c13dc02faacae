/*
 * Assembles a SimActivationOTPViewModel from a named timer, three repositories taken from the
 * scope and an OTP provider created on the spot. Definition parameters are unused.
 */
package com.ralmedor.di

import com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel
import com.ralmedor.login.sim_activation_screens.enter_otp.OneSignalProviderOTP

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SimActivationOTPViewModelFactory : (Scope, DefinitionParameters) -> SimActivationOTPViewModel {
    /**
     * The timer resolves only if a definition is registered under the qualifier "OTP_TIMER_UTIL".
     * The OTP provider is built directly rather than taken from the container, so each view model
     * gets its own.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SimActivationOTPViewModel(
        timer = scope.get(named("OTP_TIMER_UTIL")),
        telephonyScenariosRepository = scope.get(),
        customerScenariosRepository = scope.get(),
        oneSignalProviderOTP = OneSignalProviderOTP(),
        orderRepository = scope.get()
    )
}
