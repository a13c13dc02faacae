/*
 * Builds EnjoyRalmeDorStorage over the DEFAULT SharedPreferences.
 */
package com.ralmedor.di

import com.ralmedor.data.features.telephony.EnjoyRalmeDorStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EnjoyRalmeDorStorageDefinition : Function2<Scope, DefinitionParameters, EnjoyRalmeDorStorage> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnjoyRalmeDorStorage = EnjoyRalmeDorStorage(
        sharedPreferences = scope.get(named("DEFAULT"))
    )
}
