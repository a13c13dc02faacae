/*
 * Builds an EnterPhoneNewViewModel from a qualifier-named TimerUtil, one caller-supplied
 * EnterPhoneScreenMode and four further dependencies that Koin resolves from the scope.
 */
package com.ralmedor.di

import com.ralmedor.enums.EnterPhoneScreenMode
import com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel
import com.ralmedor.utils.TimerUtil
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object EnterPhoneNewViewModelFactory : Function2<Scope, DefinitionParameters, EnterPhoneNewViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnterPhoneNewViewModel {
        // The named qualifier picks one specific TimerUtil binding rather than an unqualified one,
        // so that qualified definition must exist in the scope.
        val timerUtil: TimerUtil = scope.get(named("OTP_TIMER_UTIL"))
        // Without an EnterPhoneScreenMode among the parameters, creation fails here with
        // DefinitionParameterException.
        val screenMode = parameters.getOrNull<EnterPhoneScreenMode>(EnterPhoneScreenMode::class)
            ?: throw DefinitionParameterException("No value found for type '${EnterPhoneScreenMode::class.getFullName()}'")

        // Arguments are positional, so each unnamed scope.get() takes its type from the
        // constructor parameter at that slot, and screenMode must remain fifth.
        return EnterPhoneNewViewModel(
            timerUtil,
            scope.get(),
            scope.get(),
            scope.get(),
            screenMode,
            scope.get()
        )
    }

}
