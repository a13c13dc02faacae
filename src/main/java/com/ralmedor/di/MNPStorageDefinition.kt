/*
 * Creates an MNPStorage over the SharedPreferences registered with the "DEFAULT" qualifier, the
 * same qualified preferences that the other storage definitions here request.
 */
package com.ralmedor.di

import android.content.SharedPreferences
import com.ralmedor.data.features.mnp.MNPStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MNPStorageDefinition :
    Function2<Scope, DefinitionParameters, MNPStorage> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MNPStorage =
        MNPStorage(scope.get<SharedPreferences>(named("DEFAULT")))
}
