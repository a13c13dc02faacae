/*
 * Resolves DzingScenariosRepository lazily: invoke asks the Koin root scope for it, passing the
 * stored qualifier and parameters.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DzingScenariosRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DzingScenariosRepository> {

    /**
     * Looks up only in the root scope, never a child scope; a missing definition makes Koin throw
     * instead of returning null.
     */
    override fun invoke() = component.getKoin().scopeRegistry.rootScope.get<DzingScenariosRepository>(qualifier, parameters)
}
