/*
 * A Koin factory for EmailVerificationDeeplinkViewModel. It calls the no-argument constructor and
 * reads nothing from the scope or the definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.email_verification.email_verification_deeplink_fragment.EmailVerificationDeeplinkViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmailVerificationDeeplinkViewModelDefinition : Function2<Scope, DefinitionParameters, EmailVerificationDeeplinkViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailVerificationDeeplinkViewModel = EmailVerificationDeeplinkViewModel()
}
