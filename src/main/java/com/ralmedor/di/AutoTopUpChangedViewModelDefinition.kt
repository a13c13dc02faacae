/*
 * Supplies Koin with a two-argument definition that builds a new AutoTopUpChangedViewModel on each
 * call, ignoring both the resolving scope and any definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.settings.card.auto_top_up_changed_fragment.AutoTopUpChangedViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutoTopUpChangedViewModelDefinition : Lambda<AutoTopUpChangedViewModel>(2), Function2<Scope, DefinitionParameters, AutoTopUpChangedViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutoTopUpChangedViewModel =
            AutoTopUpChangedViewModel()
}
