/*
 * Creates DzingStorage from the DEFAULT-qualified SharedPreferences and a Gson instance resolved
 * by type, so both must be registered in the scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.dzing.DzingStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DzingStorageDefinition : Function2<Scope, DefinitionParameters, DzingStorage> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): DzingStorage = DzingStorage(
        sharedPreferences = scope.get(qualifier = named("DEFAULT")),
        gson = scope.get()
    )
}
