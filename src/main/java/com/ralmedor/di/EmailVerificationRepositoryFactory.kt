package com.ralmedor.di

import com.ralmedor.data.features.email_verification.EmailVerificationRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmailVerificationRepositoryFactory :
    Function2<Scope, DefinitionParameters, EmailVerificationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EmailVerificationRepository {
        // Three dependencies are resolved by inferred type, in constructor order. Parameters are
        // ignored.
        return EmailVerificationRepository(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
