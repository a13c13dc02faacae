/*
 * Supplies Koin with a SuccessfulCardCloseViewModel created by its no-argument constructor; the
 * scope and definition parameters it is handed play no part.
 */
package com.ralmedor.di

import com.ralmedor.bank.card_close.success_card_close.SuccessfulCardCloseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulCardCloseViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulCardCloseViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessfulCardCloseViewModel {
        return SuccessfulCardCloseViewModel()
    }
}
