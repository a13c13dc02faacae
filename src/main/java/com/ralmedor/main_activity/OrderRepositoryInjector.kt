/*
 * Implements a provider function that fetches OrderRepository from Koin's root scope, forwarding
 * the qualifier and optional parameters lambda stored at construction.
 */
package com.ralmedor.main_activity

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
     * The lookup runs on every call and fails in Koin if no definition is registered.
     */
    override fun invoke(): OrderRepository =
        component.getKoin().scopeRegistry.rootScope.get(OrderRepository::class, qualifier, parameters)
}
