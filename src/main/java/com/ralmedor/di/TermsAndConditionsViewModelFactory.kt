/*
 * Builds a TermsAndConditionsViewModel from a Koin scope, constructing a new instance on every
 * invoke.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.terms_and_conditions.TermsAndConditionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsViewModelFactory : Function2<Scope, DefinitionParameters, TermsAndConditionsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TermsAndConditionsViewModel {
        // Four repositories are resolved by parameter type; if any is unregistered, the lookup
        // fails and no view model is built.
        return TermsAndConditionsViewModel(
            dzingScenariosRepository = scope.get(),
            customerScenariosRepository = scope.get(),
            securityScenariosRepository = scope.get(),
            orderRepository = scope.get()
        )
    }
}
