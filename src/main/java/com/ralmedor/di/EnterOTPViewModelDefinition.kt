/*
 * Koin definition that assembles EnterOTPViewModel from ten constructor arguments. These are a
 * qualified TimerUtil, caller-supplied Parameters, seven further scope lookups for repositories
 * and analytics, and a OneSignalProviderOTP built inline. Only the Parameters depend on the
 * caller; everything else comes from the container or is created here.
 */
package com.ralmedor.di

import com.ralmedor.analytics.AmplitudeNotifyer
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.phone.PhoneRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel
import com.ralmedor.login.sim_activation_screens.enter_otp.OneSignalProviderOTP
import com.ralmedor.utils.TimerUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EnterOTPViewModelDefinition :
    Function2<Scope, DefinitionParameters, EnterOTPViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EnterOTPViewModel {
        // Arguments are positional, so reordering them must follow the constructor's parameter
        // list exactly.
        return EnterOTPViewModel(
            scope.get<TimerUtil>(named("OTP_TIMER_UTIL")),
            parameters.get<EnterOTPViewModel.Parameters>(),
            scope.get<TelephonyScenariosRepository>(),
            scope.get<CustomerScenariosRepository>(),
            scope.get<OrderRepository>(),
            scope.get<RegistrationRepository>(),
            scope.get<AmplitudeNotifyer>(),
            scope.get<PhoneRepository>(),
            OneSignalProviderOTP(),
            scope.get<AuthRepository>()
        )
    }
}
