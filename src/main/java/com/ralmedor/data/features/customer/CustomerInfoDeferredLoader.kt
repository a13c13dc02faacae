/*
 * Puts off the customer info request until load is called, always using the request type fixed at
 * construction.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.enums.RequestType

private class CustomerInfoDeferredLoader(
    private val repository: CustomerScenariosRepository,
    private val requestType: RequestType
) {
    suspend fun load() = repository.getCustomerInfo(requestType)
}
