/*
 * Defers lookup of an OrderRepository to call time: each invoke asks the component's Koin
 * container for one, passing the optional qualifier and parameter factory.
 */
package com.ralmedor.data.features.telephony

import com.ralmedor.data.features.order.OrderRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OrderRepositoryInjection(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> OrderRepository {
    override fun invoke(): OrderRepository =
        component.getKoin().get(qualifier, parameters)
}
