/*
 * Supplies Koin with a new CmsStorage on each call; it takes no dependencies, so scope and
 * parameters go unused.
 */
package com.ralmedor.di

import com.ralmedor.data.features.cms.CmsStorage

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CmsStorageFactory: Function2<Scope, DefinitionParameters, CmsStorage> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CmsStorage {
        return CmsStorage()
    }
}
