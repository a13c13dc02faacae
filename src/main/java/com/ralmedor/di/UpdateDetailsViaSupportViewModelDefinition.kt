/*
 * Koin definition that returns a new UpdateDetailsViaSupportViewModel on each invocation; the view
 * model has no constructor arguments, so the scope and definition parameters are never consulted.
 */
package com.ralmedor.di

import com.ralmedor.settings.update_details_via_support.UpdateDetailsViaSupportViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateDetailsViaSupportViewModelDefinition : Lambda<UpdateDetailsViaSupportViewModel>(2), Function2<Scope, DefinitionParameters, UpdateDetailsViaSupportViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateDetailsViaSupportViewModel =
            UpdateDetailsViaSupportViewModel()
}
