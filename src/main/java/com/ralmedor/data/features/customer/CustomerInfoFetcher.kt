/*
 * Chooses where customer info comes from based on the request type: the store for CACHED, the API
 * for FROM_API_FORCE, and for FROM_API_TIMING the API only when lastRequest.isRot() returns true,
 * otherwise the store.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.common.NetResult
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.CustomerInfo

internal class CustomerInfoFetcher(
    private val requestType: RequestType,
    private val repository: CustomerScenariosRepository
) {
    suspend fun fetch(): NetResult<CustomerInfo> = when (requestType) {
        RequestType.CACHED -> repository.fromStore()
        RequestType.FROM_API_TIMING -> if (repository.lastRequest.isRot()) repository.fromApi() else repository.fromStore()
        RequestType.FROM_API_FORCE -> repository.fromApi()
    }
}
