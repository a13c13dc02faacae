/*
 * Builds a LessThanEighteenViewModel for Koin, matching the scope-and-parameters definition
 * signature.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.less_then_eighteen.LessThanEighteenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LessThanEighteenViewModelFactory : Function2<Scope, DefinitionParameters, LessThanEighteenViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LessThanEighteenViewModel {
        // The view model takes no dependencies, so nothing is fetched from the scope.
        return LessThanEighteenViewModel()
    }
}
