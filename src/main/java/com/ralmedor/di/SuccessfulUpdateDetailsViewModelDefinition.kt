/*
 * Koin definition that produces a new SuccessfulUpdateDetailsViewModel each time it runs,
 * resolving nothing from the scope and reading none of the definition parameters supplied by the
 * caller.
 */
package com.ralmedor.di

import com.ralmedor.settings.successful_update_details.SuccessfulUpdateDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulUpdateDetailsViewModelDefinition : Lambda<SuccessfulUpdateDetailsViewModel>(2), Function2<Scope, DefinitionParameters, SuccessfulUpdateDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessfulUpdateDetailsViewModel = SuccessfulUpdateDetailsViewModel()
}
