/*
 * Builds an AutoTopUpEnabledViewModel for Koin from a caller-supplied Parameters value, so whoever
 * requests it must pass that value at resolution time; the scope itself is not consulted.
 */
package com.ralmedor.di

import com.ralmedor.settings.card.auto_top_up_enabled_fragment.AutoTopUpEnabledViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutoTopUpEnabledViewModelDefinition : Lambda<AutoTopUpEnabledViewModel>(2), Function2<Scope, DefinitionParameters, AutoTopUpEnabledViewModel> {
    // Throws DefinitionParameterException when no Parameters value was passed
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutoTopUpEnabledViewModel =
            AutoTopUpEnabledViewModel(parameters.get<AutoTopUpEnabledViewModel.Parameters>())
}
