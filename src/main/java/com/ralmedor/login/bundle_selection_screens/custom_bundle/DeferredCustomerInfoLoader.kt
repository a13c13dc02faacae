/*
 * Suspends to fetch customer info from the view model's repository with RequestType.CACHED, and
 * returns the resulting NetResult unchanged, whether error or success.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.common.NetResult
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.CustomerInfo

internal class DeferredCustomerInfoLoader(private val viewModel: CustomBundleViewModel) {
    suspend fun load(): NetResult<CustomerInfo> {
        return viewModel.customerScenariosRepository.getCustomerInfo(
            RequestType.CACHED
        )
    }
}
