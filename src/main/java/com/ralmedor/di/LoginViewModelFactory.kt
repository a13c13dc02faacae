/*
 * Builds a LoginViewModel whose registration repository is looked up in the Koin scope; the
 * definition parameters passed in are not read.
 */
package com.ralmedor.di

import com.ralmedor.login.login_screen.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelFactory : Function2<Scope, DefinitionParameters, LoginViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = LoginViewModel(
        registrationRepository = scope.get()
    )
}
