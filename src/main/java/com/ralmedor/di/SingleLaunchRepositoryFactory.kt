/*
 * Creates a SingleLaunchRepository for Koin from one dependency resolved in the calling scope by
 * its inferred type, without using any definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.data.features.single_launch.SingleLaunchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SingleLaunchRepositoryFactory : Function2<Scope, DefinitionParameters, SingleLaunchRepository> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SingleLaunchRepository {
        return SingleLaunchRepository(scope.get())
    }
}
