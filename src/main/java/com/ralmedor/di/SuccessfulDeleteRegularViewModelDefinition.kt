/*
 * Supplies Koin with a SuccessfulDeleteRegularViewModel from the scheduled package, built by its
 * no-argument constructor; the scope and definition parameters are left unused.
 */
package com.ralmedor.di

import com.ralmedor.bank.scheduled.successful_delete_regular.SuccessfulDeleteRegularViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulDeleteRegularViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulDeleteRegularViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SuccessfulDeleteRegularViewModel {
        return SuccessfulDeleteRegularViewModel()
    }
}
