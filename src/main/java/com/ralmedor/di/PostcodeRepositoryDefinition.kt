/*
 * Creates a PostcodeRepository around the PostcodeApi resolved from the scope. No parameters or
 * qualifiers are involved, so the unqualified PostcodeApi binding is used.
 */
package com.ralmedor.di

import com.ralmedor.data.features.postcode.PostcodeApi
import com.ralmedor.data.features.postcode.PostcodeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostcodeRepositoryDefinition :
    Function2<Scope, DefinitionParameters, PostcodeRepository> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PostcodeRepository =
        PostcodeRepository(scope.get<PostcodeApi>())
}
