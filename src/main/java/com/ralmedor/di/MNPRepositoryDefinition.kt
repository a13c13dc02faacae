/*
 * Creates an MNPRepository whose only dependency, MNPStorage, is looked up in the given Koin scope
 * each time this runs.
 */
package com.ralmedor.di

import com.ralmedor.data.features.mnp.MNPRepository
import com.ralmedor.data.features.mnp.MNPStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MNPRepositoryDefinition : Function2<Scope, DefinitionParameters, MNPRepository> {

    /**
     * parametersHolder is unused.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MNPRepository =
        MNPRepository(scope.get<MNPStorage>())
}
