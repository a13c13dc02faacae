/*
 * Resolves the three collaborators of EmailOTPViewModel from the calling Koin scope and passes
 * them in constructor order; no injection parameters are read. Each get throws if the scope has no
 * matching definition.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.settings.email_otp.EmailOTPViewModel
import com.ralmedor.utils.TimerUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EmailOTPDefinition : (Scope, DefinitionParameters) -> EmailOTPViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EmailOTPViewModel {
        // The qualifier must match the name the TimerUtil was registered under;
        // LoginNumberDefinition resolves this same qualified TimerUtil.
        val timerUtil = scope.get<TimerUtil>(named("OTP_TIMER_UTIL"))
        val customerScenariosRepository = scope.get<CustomerScenariosRepository>()
        val telephonyScenariosRepository = scope.get<TelephonyScenariosRepository>()

        return EmailOTPViewModel(
            timerUtil,
            customerScenariosRepository,
            telephonyScenariosRepository
        )
    }
}
