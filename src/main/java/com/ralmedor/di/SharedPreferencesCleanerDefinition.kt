/*
 * Gives SharedPreferencesCleaner four SharedPreferences instances, one for each of the qualifiers
 * "DEFAULT", "ENCRYPTED", "SINGLE_LAUNCH" and "APP".
 */
package com.ralmedor.di

import android.content.SharedPreferences
import com.ralmedor.data.SharedPreferencesCleaner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SharedPreferencesCleanerDefinition :
    Function2<Scope, DefinitionParameters, SharedPreferencesCleaner> {

    /**
     * All four arguments share one type and are passed positionally. Swapping two qualifiers would
     * therefore hand over the wrong preferences with no compile error.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SharedPreferencesCleaner =
        SharedPreferencesCleaner(
            scope.get<SharedPreferences>(named("DEFAULT")),
            scope.get<SharedPreferences>(named("ENCRYPTED")),
            scope.get<SharedPreferences>(named("SINGLE_LAUNCH")),
            scope.get<SharedPreferences>(named("APP"))
        )
}
