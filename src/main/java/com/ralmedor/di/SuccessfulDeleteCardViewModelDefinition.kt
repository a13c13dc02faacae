/*
 * Supplies Koin with a definition that builds a new SuccessfulDeleteCardViewModel per call;
 * because the constructor takes nothing, the scope and definition parameters are ignored.
 */
package com.ralmedor.di

import com.ralmedor.settings.card.successful_delete_card.SuccessfulDeleteCardViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulDeleteCardViewModelDefinition : Lambda<SuccessfulDeleteCardViewModel>(2), Function2<Scope, DefinitionParameters, SuccessfulDeleteCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessfulDeleteCardViewModel =
            SuccessfulDeleteCardViewModel()
}
