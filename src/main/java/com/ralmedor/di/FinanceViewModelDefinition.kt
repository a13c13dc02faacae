/*
 * Builds a FinanceViewModel for Koin via its no-argument constructor; neither the scope nor the
 * parameters are used.
 */
package com.ralmedor.di

import com.ralmedor.settings.finance.FinanceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FinanceViewModelDefinition:
    Function2<Scope, DefinitionParameters, FinanceViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): FinanceViewModel = FinanceViewModel()
}
