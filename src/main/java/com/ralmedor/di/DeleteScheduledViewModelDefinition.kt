/*
 * Builds a DeleteScheduledViewModel for Koin, resolving its single repository from the scope by
 * type; the passed definition parameters are not read.
 */
package com.ralmedor.di

import com.ralmedor.bank.scheduled.delete_scheduled.DeleteScheduledViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteScheduledViewModelDefinition :
    Function2<Scope, DefinitionParameters, DeleteScheduledViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteScheduledViewModel {
        return DeleteScheduledViewModel(
            dzingRepository = scope.get()
        )
    }
}
