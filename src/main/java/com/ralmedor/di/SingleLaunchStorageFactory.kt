/*
 * Builds a SingleLaunchStorage over the SharedPreferences qualified SINGLE_LAUNCH, a separate
 * definition from the DEFAULT one that the other storage factories here request.
 */
package com.ralmedor.di

import android.content.SharedPreferences

import com.ralmedor.data.features.single_launch.SingleLaunchStorage

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SingleLaunchStorageFactory : Function2<Scope, DefinitionParameters, SingleLaunchStorage> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SingleLaunchStorage {
        return SingleLaunchStorage(scope.get(SharedPreferences::class, named("SINGLE_LAUNCH"), null))
    }
}
