/*
 * Creates a StaticRepository backed by the StaticAPI resolved from the Koin scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.static_.mobilenetworks.StaticAPI
import com.ralmedor.data.features.static_.mobilenetworks.StaticRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StaticRepositoryDefinition : Function2<Scope, DefinitionParameters, StaticRepository> {

    /**
     * Only the scope is used; parametersHolder is ignored, so callers cannot pass constructor
     * arguments through Koin.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): StaticRepository =
        StaticRepository(scope.get<StaticAPI>())
}
