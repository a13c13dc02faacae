/*
 * Builds an ErrorVerificationProcessFailedViewModel for Koin with no dependencies. Neither the
 * scope nor the parameters are read, so each call just constructs a new instance.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_verification_process_failed.ErrorVerificationProcessFailedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorVerificationProcessFailedViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorVerificationProcessFailedViewModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): ErrorVerificationProcessFailedViewModel {
        return ErrorVerificationProcessFailedViewModel()
    }
}
