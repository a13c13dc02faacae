/*
 * Fetches customer info with the CACHED request type and returns the NetResult as is, leaving
 * success and error handling to the caller.
 */
package com.ralmedor.main_activity

import com.ralmedor.common.NetResult
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.CustomerInfo
import kotlinx.coroutines.CoroutineScope

internal class CustomerInfoDeferredLoader(
    private val model: MainViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope): NetResult<CustomerInfo> {
        return model.customerScenariosRepository.getCustomerInfo(
            RequestType.CACHED
        )
    }
}
