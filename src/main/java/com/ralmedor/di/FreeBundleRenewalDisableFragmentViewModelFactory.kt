/*
 * Creates a FreeBundleRenewalDisableFragmentViewModel from one dependency, resolved from the Koin
 * scope by the constructor parameter's type; the definition parameters passed in are unused.
 */
package com.ralmedor.di

import com.ralmedor.settings.free_bundle_renewal.disable.FreeBundleRenewalDisableFragmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeBundleRenewalDisableFragmentViewModelFactory :
    Function2<Scope, DefinitionParameters, FreeBundleRenewalDisableFragmentViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        FreeBundleRenewalDisableFragmentViewModel(
            scope.get(),
        )
}
