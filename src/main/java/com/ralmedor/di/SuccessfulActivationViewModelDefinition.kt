/*
 * Creates a SuccessfulActivationViewModel from the app and registration repositories, both
 * resolved by type from the Koin scope; parameters are ignored.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.successful_activation.SuccessfulActivationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its Function2 shape lets it stand where a Koin definition lambda is expected.
 */
internal object SuccessfulActivationViewModelDefinition: Function2<Scope, DefinitionParameters, SuccessfulActivationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessfulActivationViewModel {
        return SuccessfulActivationViewModel(
            appRepository = scope.get(),
            registrationRepository = scope.get(),
        )
    }
}
