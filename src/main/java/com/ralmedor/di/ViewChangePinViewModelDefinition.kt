/*
 * Builds a ViewChangePinViewModel for Koin via its no-argument constructor, needing no scope
 * lookups and reading no definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.view_change_pin.ViewChangePinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewChangePinViewModelDefinition :
    Function2<Scope, DefinitionParameters, ViewChangePinViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ViewChangePinViewModel {
        return ViewChangePinViewModel()
    }
}
