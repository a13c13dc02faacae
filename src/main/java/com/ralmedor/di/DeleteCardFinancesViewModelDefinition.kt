/*
 * Builds a DeleteCardFinancesViewModel for Koin and hands it the DzingRepository resolved from the
 * requesting scope; resolution fails with a Koin exception if that repository has no reachable
 * definition.
 */
package com.ralmedor.di

import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.settings.card.delete_card_finances.DeleteCardFinancesViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteCardFinancesViewModelDefinition : Lambda<DeleteCardFinancesViewModel>(2), Function2<Scope, DefinitionParameters, DeleteCardFinancesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteCardFinancesViewModel =
            DeleteCardFinancesViewModel(scope.get<DzingRepository>())
}
