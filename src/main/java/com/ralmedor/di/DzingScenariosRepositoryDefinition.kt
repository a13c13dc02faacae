/*
 * Builds a DzingScenariosRepository for Koin from the DzingScenariosAPI and
 * CustomerScenariosRepository it looks up in the calling scope. Each invocation constructs a new
 * repository.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosAPI
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Because it implements Function2 over Scope and DefinitionParameters, this object can be passed
 * wherever Koin expects a definition lambda.
 */
internal object DzingScenariosRepositoryDefinition :
    Function2<Scope, DefinitionParameters, DzingScenariosRepository> {

    /**
     * parametersHolder is ignored, and the arguments are positional, so their order must follow
     * the constructor.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DzingScenariosRepository =
        DzingScenariosRepository(scope.get<DzingScenariosAPI>(), scope.get<CustomerScenariosRepository>())
}
