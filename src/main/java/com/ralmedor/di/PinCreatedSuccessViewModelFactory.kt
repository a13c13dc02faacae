/*
 * Creates a PinCreatedSuccessViewModel for Koin, resolving three dependencies from the given scope
 * and ignoring the definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.settings.pin_created_success.PinCreatedSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PinCreatedSuccessViewModelFactory : (Scope, DefinitionParameters) -> PinCreatedSuccessViewModel {
    /**
     * Arguments are positional in constructor order. Each scope.get throws if its type has no Koin
     * definition, so all three repositories must be declared.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PinCreatedSuccessViewModel =
        PinCreatedSuccessViewModel(
            scope.get<AppRepository>(),
            scope.get<NavigationRepository>(),
            scope.get<RegistrationRepository>(),
        )
}
