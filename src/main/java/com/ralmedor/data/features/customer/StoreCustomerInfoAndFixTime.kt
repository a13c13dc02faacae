/*
 * Customer-info callback that saves the received info to storage and then marks the time of the
 * last request.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.models.customer_info.CustomerInfo

internal class StoreCustomerInfoAndFixTime(
    private val repository: CustomerScenariosRepository
) : (CustomerInfo) -> Unit {

    override fun invoke(customerInfo: CustomerInfo) {
        repository.customerScenariosStorage.setCustomerInfo(customerInfo)
        repository.lastRequest.fixTime()
    }
}
