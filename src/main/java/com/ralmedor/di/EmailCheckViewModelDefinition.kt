/*
 * Builds an EmailCheckViewModel for Koin from three repositories and a timer resolved out of the
 * scope. It also needs an editing flag that the caller must pass as a Boolean parameter.
 */
package com.ralmedor.di

import com.ralmedor.bank.email_verification.email_check_fragment.EmailCheckViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object EmailCheckViewModelDefinition : Function2<Scope, DefinitionParameters, EmailCheckViewModel> {
    /**
     * The timer is resolved only under the OTP_TIMER_UTIL qualifier. If no Boolean parameter is
     * supplied, a DefinitionParameterException naming that type is thrown.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailCheckViewModel =
        EmailCheckViewModel(
            emailVerificationRepository = scope.get(),
            customerScenariosRepository = scope.get(),
            registrationRepository = scope.get(),
            timer = scope.get(named("OTP_TIMER_UTIL")),
            isEditingState = parameters.getOrNull(Boolean::class) ?: throw DefinitionParameterException(
                "No value found for type '${Boolean::class.getFullName()}'"
            )
        )
}
