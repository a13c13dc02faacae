/*
 * Builds a TelephonyScenariosRepository for Koin from three dependencies resolved by inferred type
 * plus the DEFAULT-qualified SharedPreferences.
 */
package com.ralmedor.di

import android.content.SharedPreferences

import com.ralmedor.data.features.telephony.TelephonyScenariosRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object TelephonyScenariosRepositoryFactory :
    Function2<Scope, DefinitionParameters, TelephonyScenariosRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TelephonyScenariosRepository {
        // Only the last argument needs a qualifier; the first three are matched purely by the
        // constructor's parameter types, in order.
        return TelephonyScenariosRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(SharedPreferences::class, named("DEFAULT"), null)
        )
    }
}
