/*
 * Koin definition that returns a newly built SetupAutoTopUpViewModel whenever it is invoked;
 * neither the resolving scope nor any definition parameters influence the instance it creates.
 */
package com.ralmedor.di

import com.ralmedor.settings.card.setup_auto_top_up_fragment.SetupAutoTopUpViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetupAutoTopUpViewModelDefinition : Lambda<SetupAutoTopUpViewModel>(2), Function2<Scope, DefinitionParameters, SetupAutoTopUpViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetupAutoTopUpViewModel = SetupAutoTopUpViewModel()
}
