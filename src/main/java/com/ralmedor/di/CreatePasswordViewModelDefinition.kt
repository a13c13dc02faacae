/*
 * Assembles a CreatePasswordViewModel from six repositories and interactors, each resolved by type
 * from the Koin scope; caller parameters are unused.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.create_password.CreatePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreatePasswordViewModelDefinition: Function2<Scope, DefinitionParameters, CreatePasswordViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreatePasswordViewModel {
        // Named arguments resolve in written order, and a missing definition for any of them makes
        // Koin throw before construction.
        return CreatePasswordViewModel(
            securityScenariosRepository = scope.get(),
            orderRepository = scope.get(),
            getTokenAndLoginInteractor = scope.get(),
            dzingScenariosRepository = scope.get(),
            customerScenariosRepository = scope.get(),
            registrationRepository = scope.get()
        )
    }
}
