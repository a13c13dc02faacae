/*
 * Assembles a ReportingScenariosRepository from its API, its storage and the
 * CustomerScenariosRepository, which several other definitions here also request. All three are
 * pulled from the scope when the repository is built.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.reporting.ReportingScenariosAPI
import com.ralmedor.data.features.reporting.ReportingScenariosRepository
import com.ralmedor.data.features.reporting.ReportingScenariosStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportingScenariosRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ReportingScenariosRepository> {

    /**
     * The three lookups run left to right and are passed positionally, so their order must track
     * the constructor.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ReportingScenariosRepository =
        ReportingScenariosRepository(
            scope.get<ReportingScenariosAPI>(),
            scope.get<ReportingScenariosStorage>(),
            scope.get<CustomerScenariosRepository>()
        )

}
