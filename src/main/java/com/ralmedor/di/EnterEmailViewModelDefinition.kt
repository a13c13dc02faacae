/*
 * Builds an EnterEmailViewModel for Koin from two dependencies resolved out of the scope, with the
 * customer scenarios repository passed as the second argument.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.login.enter_email.EnterEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterEmailViewModelDefinition : Function2<Scope, DefinitionParameters, EnterEmailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnterEmailViewModel {
        // The customer repository is resolved before the email repository
        val customerRepository: CustomerScenariosRepository = scope.get()
        // The inline scope.get() takes its type from the constructor's first parameter.
        return EnterEmailViewModel(scope.get(), customerRepository)
    }
}
