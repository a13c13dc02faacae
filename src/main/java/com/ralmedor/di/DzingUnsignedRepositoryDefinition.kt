/*
 * Constructs a DzingUnsignedRepository from three dependencies looked up in the scope: its API,
 * the TokenRepository and the CustomerScenariosRepository. Koin resolves them on each invocation,
 * so a missing binding shows up only when this repository is requested.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingUnsignedAPI
import com.ralmedor.data.features.dzing.DzingUnsignedRepository
import com.ralmedor.data.features.token.TokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DzingUnsignedRepositoryDefinition :
    Function2<Scope, DefinitionParameters, DzingUnsignedRepository> {

    /**
     * Definition parameters go unused.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DzingUnsignedRepository =
        DzingUnsignedRepository(
            scope.get<DzingUnsignedAPI>(),
            scope.get<TokenRepository>(),
            scope.get<CustomerScenariosRepository>()
        )
}
