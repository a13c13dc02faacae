/*
 * Koin definition function that returns a new AutoTopUpViewModel on every invocation; neither the
 * scope nor the definition parameters affect the result.
 */
package com.ralmedor.di

import com.ralmedor.settings.card.auto_top_up_fragment.AutoTopUpViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutoTopUpViewModelDefinition : Lambda<AutoTopUpViewModel>(2), Function2<Scope, DefinitionParameters, AutoTopUpViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutoTopUpViewModel = AutoTopUpViewModel()
}
