/*
 * Builds LoginNumberViewModel from four dependencies resolved out of the calling Koin scope and
 * ignores injection parameters. It uses the same qualified OTP timer as EmailOTPDefinition, plus a
 * PhoneRepository.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.phone.PhoneRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.settings.login_number.LoginNumberViewModel
import com.ralmedor.utils.TimerUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LoginNumberDefinition : (Scope, DefinitionParameters) -> LoginNumberViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoginNumberViewModel {
        // Only a TimerUtil registered under this exact name matches; any other name makes the get
        // call throw.
        val timerUtil = scope.get<TimerUtil>(named("OTP_TIMER_UTIL"))
        val customerScenariosRepository = scope.get<CustomerScenariosRepository>()
        val telephonyScenariosRepository = scope.get<TelephonyScenariosRepository>()
        val phoneRepository = scope.get<PhoneRepository>()

        // The arguments are positional, so their order must follow the constructor's parameter
        // order.
        return LoginNumberViewModel(
            timerUtil,
            customerScenariosRepository,
            telephonyScenariosRepository,
            phoneRepository
        )
    }
}
