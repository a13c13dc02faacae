/*
 * Turns a Koin lookup of CustomerScenariosStorage into a Function0, so the instance is looked up
 * only when invoke runs.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.data.features.customer.CustomerScenariosStorage

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomerScenariosStorageInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CustomerScenariosStorage> {

    /**
     * The parameters lambda is handed to Koin unevaluated, and Koin throws when no storage
     * definition matches the qualifier.
     */
    override fun invoke() = component.getKoin().scopeRegistry.rootScope.get<CustomerScenariosStorage>(qualifier, parameters)
}
