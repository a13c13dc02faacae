/*
 * Creates AuthStorage on the SharedPreferences registered under the "DEFAULT" qualifier.
 */
package com.ralmedor.di

import com.ralmedor.data.features.auth.AuthStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AuthStorageDefinition : Function2<Scope, DefinitionParameters, AuthStorage> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AuthStorage =
        AuthStorage(sharedPreferences = scope.get(qualifier = named("DEFAULT")))
}
