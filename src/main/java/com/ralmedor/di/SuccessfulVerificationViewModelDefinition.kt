/*
 * Builds a SuccessfulVerificationViewModel for Koin from a navigation repository and a
 * registration repository, both resolved from the scope by type. The definition parameters are not
 * read.
 */
package com.ralmedor.di

import com.ralmedor.bank.email_verification.successful_verification.SuccessfulVerificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulVerificationViewModelDefinition : Function2<Scope, DefinitionParameters, SuccessfulVerificationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessfulVerificationViewModel =
        SuccessfulVerificationViewModel(navigationRepository = scope.get(), registrationRepository = scope.get())
}
