/*
 * Produces the app's SharedPreferences through createSharedPreferences, named "TTMM_APP_PREFS".
 */
package com.ralmedor.di

import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPreferencesDefinition : Function2<Scope, DefinitionParameters, SharedPreferences> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) = createSharedPreferences(
        context = scope.androidContext(),
        prefName = "TTMM_APP_PREFS"
    )
}
