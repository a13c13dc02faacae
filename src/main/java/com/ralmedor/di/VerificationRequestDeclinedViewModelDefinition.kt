/*
 * Creates the verification-request-declined view model for Koin, which takes no dependencies.
 */
package com.ralmedor.di

import com.ralmedor.bank.verification_request_declined.VerificationRequestDeclinedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VerificationRequestDeclinedViewModelDefinition: Function2<Scope, DefinitionParameters, VerificationRequestDeclinedViewModel> {
    /**
     * Ignores both arguments and builds a new view model on every call, so callers need pass no
     * parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = VerificationRequestDeclinedViewModel()
}
