/*
 * Builds a FillInViewModel for Koin. Each of the four scope.get() calls resolves the type of the
 * matching constructor parameter, in argument order.
 */
package com.ralmedor.di

import com.ralmedor.telecom.mnp.fill_in_fragment.FillInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FillInViewModelDefinition : Function2<Scope, DefinitionParameters, FillInViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FillInViewModel = FillInViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
