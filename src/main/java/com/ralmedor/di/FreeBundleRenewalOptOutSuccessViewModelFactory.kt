/*
 * Returns a new FreeBundleRenewalOptOutSuccessViewModel on each call, taking nothing from the Koin
 * scope or from the definition parameters passed in.
 */
package com.ralmedor.di

import com.ralmedor.settings.free_bundle_renewal.enable.FreeBundleRenewalOptOutSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeBundleRenewalOptOutSuccessViewModelFactory :
    Function2<Scope, DefinitionParameters, FreeBundleRenewalOptOutSuccessViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        FreeBundleRenewalOptOutSuccessViewModel()
}
