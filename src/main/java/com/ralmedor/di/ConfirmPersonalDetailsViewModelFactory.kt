/*
 * Builds a ConfirmPersonalDetailsViewModel as a singleton function matching Koin's definition
 * shape of a scope plus definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.confirm_personal_details.ConfirmPersonalDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfirmPersonalDetailsViewModelFactory : Function2<Scope, DefinitionParameters, ConfirmPersonalDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ConfirmPersonalDetailsViewModel {
        // Each scope.get() takes its type from the constructor parameter, so all three
        // repositories must be resolvable from this scope.
        return ConfirmPersonalDetailsViewModel(
            customerScenariosRepository = scope.get(),
            registrationRepository = scope.get(),
            orderRepository = scope.get()
        )
    }
}
