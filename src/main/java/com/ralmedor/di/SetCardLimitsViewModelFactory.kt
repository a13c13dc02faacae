/*
 * Builds a SetCardLimitsViewModel for Koin, resolving its dzingRepository dependency from the
 * given scope by type each time it is invoked.
 */
package com.ralmedor.di

import com.ralmedor.bank.set_card_limits.SetCardLimitsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetCardLimitsViewModelFactory : Function2<Scope, DefinitionParameters, SetCardLimitsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SetCardLimitsViewModel =
        SetCardLimitsViewModel(
            dzingRepository = scope.get()
        )
}
