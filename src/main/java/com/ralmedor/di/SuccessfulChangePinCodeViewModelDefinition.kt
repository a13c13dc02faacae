/*
 * Builds a SuccessfulChangePinCodeViewModel for Koin each time this definition is invoked, calling
 * its no-argument constructor and ignoring the scope and definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_change_pin_code.SuccessfulChangePinCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulChangePinCodeViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulChangePinCodeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SuccessfulChangePinCodeViewModel {
        return SuccessfulChangePinCodeViewModel()
    }
}
