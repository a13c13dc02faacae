/*
 * Produces a SharedPreferences instance by passing the scope's Context and the fixed name
 * single_launch_prefs to createSharedPreferences; definition parameters are ignored.
 */
package com.ralmedor.di

import android.content.Context
import android.content.SharedPreferences

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SingleLaunchPreferencesFactory : Function2<Scope, DefinitionParameters, SharedPreferences> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SharedPreferences {
        return createSharedPreferences(
            scope.get<Context>(),
            "single_launch_prefs"
        )
    }
}
