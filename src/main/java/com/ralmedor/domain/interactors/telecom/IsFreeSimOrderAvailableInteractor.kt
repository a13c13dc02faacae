/*
 * Decides whether the customer may order a free SIM. It allows one only for a UK billing country
 * with neither a live provide order that has a mobile client order nor a basic mobile product. The
 * suspend overload loads the data and delegates to the pure overload.
 */
package com.ralmedor.domain.interactors.telecom

import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.enums.DeliveryStatus
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.order_status.OrderStatus

class IsFreeSimOrderAvailableInteractor(
    private val orderRepository: OrderRepository,
    private val customerScenariosStorage: CustomerScenariosStorage,
) {

    suspend fun isFreeSimOrderAvailable(): Boolean? {
        // Yields null, meaning unknown, when either the orders result or the stored customer info
        // is missing.
        val customerOrders = orderRepository.getCustomerOrders().get() ?: return null
        val customerInfo = customerScenariosStorage.getCustomerInfo() ?: return null
        return isFreeSimOrderAvailable(customerOrders, customerInfo)
    }

    fun isFreeSimOrderAvailable(
        customerOrders: List<OrderStatus>,
        customerInfo: CustomerInfo,
    ): Boolean {
        val freeMobileClientOrder = customerOrders.firstOrNull {
            it.orderType == OrderStatus.OrderType.PROVIDE && it.haveMobileClientOrder
        }
        val freeMobileClientOrderStatus = freeMobileClientOrder?.deliveryStatus
        // An order with a null delivery status, or one that was declined or errored, does not
        // block a new free SIM.
        val haveFreeMobileClientOrder = freeMobileClientOrder != null &&
            freeMobileClientOrderStatus != null &&
            freeMobileClientOrderStatus != DeliveryStatus.PAYMENT_DECLINED &&
            freeMobileClientOrderStatus != DeliveryStatus.ORDER_ERROR
        val hasMobileProduct = customerInfo.haveBasicMobileProduct
        val isFreeMobileClientOrderAvailable = haveFreeMobileClientOrder || hasMobileProduct
        val allowedBillingCountry = customerInfo.roles?.billingAddress?.country == "UK"
        // Example: no qualifying order, haveBasicMobileProduct false and country UK give true,
        // while a null or non-UK country gives false.
        return !isFreeMobileClientOrderAvailable && allowedBillingCountry
    }
}
