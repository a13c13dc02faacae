/*
 * Creates TokenStorage on the ENCRYPTED-qualified SharedPreferences, unlike every other
 * preference-backed class in these definitions, which uses DEFAULT.
 */
package com.ralmedor.di

import com.ralmedor.data.features.token.TokenStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TokenStorageDefinition : Function2<Scope, DefinitionParameters, TokenStorage> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TokenStorage =
        TokenStorage(sharedPreferences = scope.get(qualifier = named("ENCRYPTED")))
}
