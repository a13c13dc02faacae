/*
 * Wraps a Koin root-scope lookup of OrderRepository as a zero-argument function, resolved only
 * when invoke runs.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.data.features.order.OrderRepository

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<OrderRepository> {

    /**
     * A null qualifier selects the unnamed definition; Koin throws if no OrderRepository
     * definition is registered.
     */
    override fun invoke() = component.getKoin().scopeRegistry.rootScope.get<OrderRepository>(qualifier, parameters)
}
