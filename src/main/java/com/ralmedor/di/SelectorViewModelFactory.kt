/*
 * Supplies Koin with a SelectorViewModel built with no dependencies, as a function of a scope and
 * definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.selector.SelectorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectorViewModelFactory: Function2<Scope, DefinitionParameters, SelectorViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SelectorViewModel = SelectorViewModel()
}
