/*
 * Builds TokenRepository from TokenStorage and the customer-scenarios storage, both resolved by
 * type from the requesting scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.token.TokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TokenRepositoryDefinition : Function2<Scope, DefinitionParameters, TokenRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TokenRepository = TokenRepository(
        tokenStorage = scope.get(),
        customerScenariosStorage = scope.get()
    )
}
