/*
 * Builds an EnterPersonalDetailsViewModel for Koin: invoking this object with a scope and
 * definition parameters yields a new instance.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.enter_personal_details.EnterPersonalDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterPersonalDetailsViewModelFactory : Function2<Scope, DefinitionParameters, EnterPersonalDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EnterPersonalDetailsViewModel {
        // The repository comes from scope.get(), typed by the constructor parameter.
        return EnterPersonalDetailsViewModel(
            registrationRepository = scope.get()
        )
    }
}
