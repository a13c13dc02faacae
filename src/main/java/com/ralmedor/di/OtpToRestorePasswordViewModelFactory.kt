/*
 * Creates an OtpToRestorePasswordViewModel entirely from the Koin scope: two repositories are
 * resolved by type alone, and the timer by type plus a string qualifier.
 */
package com.ralmedor.di

import com.ralmedor.bank.otp_to_restore_password.OtpToRestorePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OtpToRestorePasswordViewModelFactory :
    Function2<Scope, DefinitionParameters, OtpToRestorePasswordViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = OtpToRestorePasswordViewModel(
        securityScenariosRepository = scope.get(),
        telephonyScenariosRepository = scope.get(),
        timer = scope.get(named("OTP_TIMER_UTIL"))
    )
}
