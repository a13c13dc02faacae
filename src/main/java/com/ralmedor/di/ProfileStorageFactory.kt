/*
 * Koin definition that wraps the DEFAULT-qualified SharedPreferences in a new ProfileStorage, the
 * type that ProfileRepositoryFactory requests.
 */
package com.ralmedor.di

import android.content.SharedPreferences
import com.ralmedor.data.features.profile.ProfileStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileStorageFactory : Function2<Scope, DefinitionParameters, ProfileStorage> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProfileStorage {
        // Uses a KClass-plus-qualifier lookup, which throws if no matching binding exists.
        return ProfileStorage(sharedPreferences = scope.get(SharedPreferences::class, named("DEFAULT")))
    }
}
