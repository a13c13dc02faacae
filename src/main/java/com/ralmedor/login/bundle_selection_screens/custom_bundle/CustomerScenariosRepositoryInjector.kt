/*
 * Defers fetching CustomerScenariosRepository from Koin until invoke is called, using the
 * qualifier and parameters fixed at construction.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.data.features.customer.CustomerScenariosRepository

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomerScenariosRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CustomerScenariosRepository> {

    /**
     * Each call repeats the root-scope lookup, so whether callers share one instance depends on
     * how the definition is registered.
     */
    override fun invoke() = component.getKoin().scopeRegistry.rootScope.get<CustomerScenariosRepository>(qualifier, parameters)
}
