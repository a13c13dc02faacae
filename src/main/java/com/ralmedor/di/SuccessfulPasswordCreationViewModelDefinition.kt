/*
 * Builds a SuccessfulPasswordCreationViewModel for Koin with no dependencies. The scope and
 * definition parameters go unread, and each call constructs a new instance.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_password_creation.SuccessfulPasswordCreationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulPasswordCreationViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulPasswordCreationViewModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): SuccessfulPasswordCreationViewModel {
        return SuccessfulPasswordCreationViewModel()
    }
}
