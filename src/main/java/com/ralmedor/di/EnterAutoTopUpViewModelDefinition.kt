/*
 * Koin definition that returns a new EnterAutoTopUpViewModel on each invocation; the view model
 * needs no injected dependencies, so both arguments go unused.
 */
package com.ralmedor.di

import com.ralmedor.settings.card.enter_auto_top_up_fragment.EnterAutoTopUpViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterAutoTopUpViewModelDefinition : Lambda<EnterAutoTopUpViewModel>(2), Function2<Scope, DefinitionParameters, EnterAutoTopUpViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnterAutoTopUpViewModel = EnterAutoTopUpViewModel()
}
