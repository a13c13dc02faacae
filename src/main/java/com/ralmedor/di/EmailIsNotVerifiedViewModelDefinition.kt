/*
 * Builds an EmailIsNotVerifiedViewModel for Koin, resolving the customer scenarios and navigation
 * repositories from the scope by type and ignoring any definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.password_flow.email_is_not_verified.EmailIsNotVerifiedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmailIsNotVerifiedViewModelDefinition :
    Function2<Scope, DefinitionParameters, EmailIsNotVerifiedViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): EmailIsNotVerifiedViewModel {
        return EmailIsNotVerifiedViewModel(
            customerScenariosRepository = scope.get(),
            navigationRepository = scope.get(),
        )
    }
}
