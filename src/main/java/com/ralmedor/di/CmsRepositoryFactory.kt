/*
 * Creates a CmsRepository for Koin, resolving both constructor arguments from the given scope by
 * their inferred types and ignoring definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.data.features.cms.CmsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CmsRepositoryFactory: Function2<Scope, DefinitionParameters, CmsRepository> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CmsRepository {
        return CmsRepository(scope.get(), scope.get())
    }
}
