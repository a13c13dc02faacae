/*
 * Produces a SuccessfulUnpinRecentViewModel with no dependencies. The scope and the parameters are
 * ignored, and every call returns a newly constructed object.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_unpin_recent.SuccessfulUnpinRecentViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin module factory of SuccessfulUnpinRecentViewModel
 */
internal object SuccessfulUnpinRecentViewModelFactory : (Scope, DefinitionParameters) -> SuccessfulUnpinRecentViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SuccessfulUnpinRecentViewModel()
}
