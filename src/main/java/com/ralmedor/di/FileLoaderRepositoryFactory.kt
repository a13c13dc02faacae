/*
 * Builds a FileLoaderRepository for Koin from a single dependency resolved out of the calling
 * scope by its inferred type; definition parameters are not used.
 */
package com.ralmedor.di

import com.ralmedor.data.features.file_loader.FileLoaderRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FileLoaderRepositoryFactory : Function2<Scope, DefinitionParameters, FileLoaderRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FileLoaderRepository {
        return FileLoaderRepository(
            scope.get()
        )
    }
}
