/*
 * Creates a SumSubScenariosRepository whose single dependency, SumSubScenariosAPI, is resolved
 * from the scope. Unlike the other scenario repositories here, it takes no
 * CustomerScenariosRepository.
 */
package com.ralmedor.di

import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosAPI
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SumSubScenariosRepositoryDefinition :
    Function2<Scope, DefinitionParameters, SumSubScenariosRepository> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SumSubScenariosRepository =
        SumSubScenariosRepository(scope.get<SumSubScenariosAPI>())
}
