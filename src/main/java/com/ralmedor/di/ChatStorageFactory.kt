/*
 * Builds a ChatStorage for Koin from the SharedPreferences registered under the DEFAULT qualifier.
 * The definition parameters passed in are ignored.
 */
package com.ralmedor.di

import android.content.SharedPreferences

import com.ralmedor.data.features.chat.ChatStorage

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ChatStorageFactory : Function2<Scope, DefinitionParameters, ChatStorage> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatStorage {
        // The null argument forwards no definition parameters to the preferences lookup.
        return ChatStorage(
            scope.get(SharedPreferences::class, named("DEFAULT"), null)
        )
    }

}
