/*
 * Builds a ReportingScenariosStorage on the "DEFAULT" SharedPreferences.
 * ReportingScenariosRepositoryDefinition obtains this type through scope.get when it assembles its
 * repository.
 */
package com.ralmedor.di

import android.content.SharedPreferences
import com.ralmedor.data.features.reporting.ReportingScenariosStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ReportingScenariosStorageDefinition :
    Function2<Scope, DefinitionParameters, ReportingScenariosStorage> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ReportingScenariosStorage =
        ReportingScenariosStorage(scope.get<SharedPreferences>(named("DEFAULT")))

}
