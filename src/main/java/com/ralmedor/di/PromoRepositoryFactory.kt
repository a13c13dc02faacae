/*
 * Assembles a PromoRepository for Koin from one dependency found by inferred type and the
 * SharedPreferences named DEFAULT.
 */
package com.ralmedor.di

import android.content.SharedPreferences

import com.ralmedor.data.features.promo.PromoRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PromoRepositoryFactory : Function2<Scope, DefinitionParameters, PromoRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PromoRepository {
        // The explicit qualifier selects the DEFAULT preferences definition rather than relying on
        // the type alone.
        return PromoRepository(
            scope.get(),
            scope.get(SharedPreferences::class, named("DEFAULT"), null)
        )
    }
}
