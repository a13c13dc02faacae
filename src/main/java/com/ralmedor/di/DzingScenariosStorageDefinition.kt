/*
 * Supplies a DzingScenariosStorage backed by the SharedPreferences bound under the "DEFAULT"
 * qualifier.
 */
package com.ralmedor.di

import android.content.SharedPreferences
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DzingScenariosStorageDefinition :
    Function2<Scope, DefinitionParameters, DzingScenariosStorage> {

    /**
     * The named qualifier must match the one used when that SharedPreferences was registered, or
     * Koin fails to resolve it at call time.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DzingScenariosStorage =
        DzingScenariosStorage(scope.get<SharedPreferences>(named("DEFAULT")))

}
