/*
 * Koin definition function that takes TelephonyScenariosRepository from the calling scope and
 * gives it to a new EnterEmailOTPViewModel. Injection parameters are ignored, and resolution fails
 * if the scope cannot supply the repository.
 */
package com.ralmedor.di

import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.settings.enter_email_otp.EnterEmailOTPViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterEmailOTPDefinition : (Scope, DefinitionParameters) -> EnterEmailOTPViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EnterEmailOTPViewModel {
        val telephonyScenariosRepository = scope.get<TelephonyScenariosRepository>()

        return EnterEmailOTPViewModel(telephonyScenariosRepository)
    }
}
