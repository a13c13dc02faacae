/*
 * Koin definition function that takes RegistrationRepository from the calling scope and passes it
 * to a new PaymentSuccessfulViewModel. Injection parameters are ignored, and resolution fails if
 * the scope lacks the repository.
 */
package com.ralmedor.di

import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.login.payment_screens.payment_successful.PaymentSuccessfulViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentSuccessfulDefinition : (Scope, DefinitionParameters) -> PaymentSuccessfulViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PaymentSuccessfulViewModel {
        val registrationRepository = scope.get<RegistrationRepository>()

        return PaymentSuccessfulViewModel(registrationRepository)
    }
}
