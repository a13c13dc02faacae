/*
 * Koin definition that returns a new DisableAutoTopUpViewModel on each call; it takes no
 * dependencies, so both the scope and the definition parameter arguments are ignored.
 */
package com.ralmedor.di

import com.ralmedor.settings.card.disable_auto_top_up_fragment.DisableAutoTopUpViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DisableAutoTopUpViewModelDefinition : Lambda<DisableAutoTopUpViewModel>(2), Function2<Scope, DefinitionParameters, DisableAutoTopUpViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DisableAutoTopUpViewModel =
            DisableAutoTopUpViewModel()
}
