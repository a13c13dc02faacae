/*
 * Koin definition that builds a GetTelecomModelStorage on top of the SharedPreferences bound under
 * the DEFAULT qualifier.
 */
package com.ralmedor.di

import android.content.SharedPreferences
import com.ralmedor.data.features.get_telecom_model.GetTelecomModelStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object GetTelecomModelStorageFactory : Function2<Scope, DefinitionParameters, GetTelecomModelStorage> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetTelecomModelStorage {
        return GetTelecomModelStorage(
            sharedPreferences = scope.get(SharedPreferences::class, named("DEFAULT"))
        )
    }
}
