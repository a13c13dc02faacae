/*
 * Assembles a SecurityScenariosRepository from five scope lookups: its API and storage, the
 * CustomerScenariosRepository, a DzingRepository and the TokenRepository. This definition has the
 * most dependencies in the document, and it fails to build if any one of the five lacks a binding
 * in the scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosAPI
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosStorage
import com.ralmedor.data.features.token.TokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SecurityScenariosRepositoryDefinition :
    Function2<Scope, DefinitionParameters, SecurityScenariosRepository> {

    /**
     * The five dependencies are resolved in argument order, left to right, and parametersHolder is
     * unused.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SecurityScenariosRepository =
        SecurityScenariosRepository(
            scope.get<SecurityScenariosAPI>(),
            scope.get<SecurityScenariosStorage>(),
            scope.get<CustomerScenariosRepository>(),
            scope.get<DzingRepository>(),
            scope.get<TokenRepository>()
        )
}
