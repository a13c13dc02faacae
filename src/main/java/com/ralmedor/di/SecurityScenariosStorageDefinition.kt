/*
 * Creates a SecurityScenariosStorage on the "DEFAULT" SharedPreferences;
 * SecurityScenariosRepositoryDefinition requests this type.
 */
package com.ralmedor.di

import android.content.SharedPreferences
import com.ralmedor.data.features.security_scenarios.SecurityScenariosStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SecurityScenariosStorageDefinition :
    Function2<Scope, DefinitionParameters, SecurityScenariosStorage> {

    /**
     * A new storage object is made on each call, wrapping whatever instance the DEFAULT
     * preferences binding yields.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SecurityScenariosStorage =
        SecurityScenariosStorage(scope.get<SharedPreferences>(named("DEFAULT")))
}
