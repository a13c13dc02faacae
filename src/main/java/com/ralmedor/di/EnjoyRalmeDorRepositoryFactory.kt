/*
 * Creates an EnjoyRalmeDorRepository for Koin. Both constructor arguments come from the scope by
 * inferred type, so each type needs an unqualified definition reachable from that scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.telephony.EnjoyRalmeDorRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EnjoyRalmeDorRepositoryFactory :
    Function2<Scope, DefinitionParameters, EnjoyRalmeDorRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnjoyRalmeDorRepository {
        return EnjoyRalmeDorRepository(
            scope.get(),
            scope.get()
        )
    }
}
