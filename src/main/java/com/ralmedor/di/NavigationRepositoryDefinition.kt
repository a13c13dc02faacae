/*
 * Creates NavigationRepository directly on the DEFAULT SharedPreferences, with no storage class in
 * between, unlike the reminder and auth definitions.
 */
package com.ralmedor.di

import com.ralmedor.data.features.navigation.NavigationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NavigationRepositoryDefinition : Function2<Scope, DefinitionParameters, NavigationRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NavigationRepository = NavigationRepository(
        sharedPreferences = scope.get(named("DEFAULT"))
    )
}
