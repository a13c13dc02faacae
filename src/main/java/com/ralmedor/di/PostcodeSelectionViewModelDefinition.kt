/*
 * Builds a PostcodeSelectionViewModel from a Koin scope and resolves its one dependency by type.
 */
package com.ralmedor.di

import com.ralmedor.login.address_selection.postcode_selection_screen.PostcodeSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and parameters, this object can be passed to Koin directly as a
 * definition.
 */
object PostcodeSelectionViewModelDefinition : Function2<Scope, DefinitionParameters, PostcodeSelectionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostcodeSelectionViewModel {
        return PostcodeSelectionViewModel(
            scope.get(),
        )
    }
}
