/*
 * Creates a FreeSimOnboardingStorage for Koin: `invoke` takes the SharedPreferences registered
 * under the DEFAULT qualifier from the given scope and passes it to the storage's constructor.
 */
package com.ralmedor.di

import android.content.SharedPreferences
import com.ralmedor.data.features.free_sim_onboarding.FreeSimOnboardingStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FreeSimOnboardingStorageFactory :
    Function2<Scope, DefinitionParameters, FreeSimOnboardingStorage> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreeSimOnboardingStorage {
        return FreeSimOnboardingStorage(
            sharedPreferences = scope.get(
                SharedPreferences::class,
                named("DEFAULT")
            )
        )
    }
}
