/*
 * Provides a RegistrationStorage over the "DEFAULT"-qualified SharedPreferences.
 */
package com.ralmedor.di

import android.content.SharedPreferences
import com.ralmedor.data.features.registration.RegistrationStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RegistrationStorageDefinition :
    Function2<Scope, DefinitionParameters, RegistrationStorage> {

    /**
     * Without named("DEFAULT"), Koin would look for an unqualified SharedPreferences binding,
     * which is a separate definition from the qualified ones.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RegistrationStorage =
        RegistrationStorage(scope.get<SharedPreferences>(named("DEFAULT")))
}
