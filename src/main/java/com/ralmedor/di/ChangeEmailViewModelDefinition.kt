/*
 * Builds a ChangeEmailViewModel for Koin with its empty constructor, taking nothing from the scope
 * or from the definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.email_verification.change_email_fragment.ChangeEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeEmailViewModelDefinition : Function2<Scope, DefinitionParameters, ChangeEmailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangeEmailViewModel = ChangeEmailViewModel()
}
