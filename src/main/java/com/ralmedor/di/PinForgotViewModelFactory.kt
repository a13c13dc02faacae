/*
 * Builds a PinForgotViewModel from the scope's telephony scenarios repository and the TimerUtil
 * registered under the OTP_TIMER_UTIL qualifier.
 */
package com.ralmedor.di

import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.settings.pin_forgot.PinForgotViewModel
import com.ralmedor.utils.TimerUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PinForgotViewModelFactory : (Scope, DefinitionParameters) -> PinForgotViewModel {
    /**
     * Without the named qualifier, Koin would look for an unqualified TimerUtil binding instead.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        PinForgotViewModel(
            scope.get<TelephonyScenariosRepository>(),
            scope.get<TimerUtil>(qualifier = named("OTP_TIMER_UTIL")),
        )
}
