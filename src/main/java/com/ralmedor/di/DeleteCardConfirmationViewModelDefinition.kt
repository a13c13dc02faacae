/*
 * Koin definition that constructs a new DeleteCardConfirmationViewModel with no dependencies each
 * time it is invoked, leaving the scope and definition parameters unused.
 */
package com.ralmedor.di

import com.ralmedor.settings.card.delete_card_confirmation_fragment.DeleteCardConfirmationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteCardConfirmationViewModelDefinition : Lambda<DeleteCardConfirmationViewModel>(2), Function2<Scope, DefinitionParameters, DeleteCardConfirmationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteCardConfirmationViewModel =
            DeleteCardConfirmationViewModel()
}
