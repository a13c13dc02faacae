/*
 * Builds a TopUpViewModel whose parameters argument comes from the caller's injection parameters,
 * while the profile repository is resolved from the Koin scope.
 */
package com.ralmedor.di

import com.ralmedor.telecom.top_up_fragment.TopUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopUpViewModelDefinition : Function2<Scope, DefinitionParameters, TopUpViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TopUpViewModel = TopUpViewModel(
            parameters = parameters.get(),
            profileRepository = scope.get()
    )
}
