/*
 * Creates the reactivate-renewals view model for Koin, which takes no dependencies.
 */
package com.ralmedor.di

import com.ralmedor.telecom.reactivate_renewals.ReactivateRenewalsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReactivateRenewalsViewModelDefinition: Function2<Scope, DefinitionParameters, ReactivateRenewalsViewModel> {
    /**
     * Ignores its scope and parameters and builds a new instance on each call.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = ReactivateRenewalsViewModel()
}
