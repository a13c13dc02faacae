/*
 * Builds an AuthRepository for Koin by resolving each of its five collaborators by type from the
 * calling scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.auth.AuthRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthRepositoryDefinition : Function2<Scope, DefinitionParameters, AuthRepository> {
    /**
     * The definition parameters are ignored, so any values passed at injection time have no effect
     * on the result.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AuthRepository = AuthRepository(
        appRepository = scope.get(),
        tokenStorage = scope.get(),
        authStorage = scope.get(),
        sharedPreferencesCleaner = scope.get(),
        notificationServiceRepository = scope.get()
    )
}
