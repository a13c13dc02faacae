/*
 * Callback that saves received customer info to scenario storage and then calls
 * lastRequest.fixTime() on the same lastRequest that CustomerInfoFetcher checks with isRot.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.models.customer_info.CustomerInfo

internal class StoreCustomerInfoAndFixTime(
    private val repository: CustomerScenariosRepository
) : (CustomerInfo) -> Unit {

    override fun invoke(it: CustomerInfo) {
        repository.customerScenariosStorage.setCustomerInfo(it)
        repository.lastRequest.fixTime()
    }
}
