/*
 * Supplies Koin with a DzingRepository whose API, storage, customer-scenario and token
 * collaborators are each looked up by type in the requesting scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.dzing.DzingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DzingRepositoryDefinition : Function2<Scope, DefinitionParameters, DzingRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DzingRepository = DzingRepository(
        dzingAPI = scope.get(),
        dzingStorage = scope.get(),
        customerScenariosRepository = scope.get(),
        tokenRepository = scope.get()
    )
}
