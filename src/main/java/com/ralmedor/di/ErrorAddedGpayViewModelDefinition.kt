/*
 * Supplies Koin with an ErrorAddedGpayViewModel built from its no-argument constructor, ignoring
 * both the scope and any definition parameters passed in.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_added_gpay.ErrorAddedGpayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorAddedGpayViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorAddedGpayViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ErrorAddedGpayViewModel {
        return ErrorAddedGpayViewModel()
    }
}
