/*
 * Creates a WaitingViewModel whose four constructor arguments are each resolved from the Koin
 * scope by type; definition parameters are ignored.
 */
package com.ralmedor.di

import com.ralmedor.login.waiting.WaitingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WaitingViewModelFactory : Function2<Scope, DefinitionParameters, WaitingViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = WaitingViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
