/*
 * Exposes the order repository's customer-orders fetch as a suspend extension on the view model,
 * returning its NetResult unchanged.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult
import com.ralmedor.models.order_status.OrderStatus

private class CustomerOrdersDeferred(private val model: BankViewModel) {

    suspend operator fun invoke(): NetResult<List<OrderStatus>> {
        return model.orderRepository.getCustomerOrders()
    }
}

internal suspend fun BankViewModel.onIncreaseLimitsOrders() = CustomerOrdersDeferred(this)()
