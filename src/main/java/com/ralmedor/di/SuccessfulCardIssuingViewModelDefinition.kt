/*
 * Creates a SuccessfulCardIssuingViewModel for Koin with a plain constructor call, so the
 * definition needs nothing registered in the scope and no parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_card_issuing.SuccessfulCardIssuingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulCardIssuingViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulCardIssuingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessfulCardIssuingViewModel {
        return SuccessfulCardIssuingViewModel()
    }
}
