/*
 * Builds a StartEmailConfirmationViewModel for Koin from two scope dependencies, each resolved by
 * the type of the matching constructor parameter. The definition parameters go unused.
 */
package com.ralmedor.di

import com.ralmedor.bank.email_verification.start_email_confirmation_fragment.StartEmailConfirmationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StartEmailConfirmationViewModelDefinition : Function2<Scope, DefinitionParameters, StartEmailConfirmationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StartEmailConfirmationViewModel =
        StartEmailConfirmationViewModel(scope.get(), scope.get())
}
