/*
 * Fetches filtered traffic prices and, on the main dispatcher, passes the list to
 * BundleSuccessPriceHandler or the failure to BundleErrorHandler.
 */
package com.ralmedor.main_activity

import com.ralmedor.models.profile_info.ProfileInfo
import kotlinx.coroutines.Dispatchers

internal class BundleSuccessFlowHandler(
    private val model: MainViewModel
) {

    /**
     * Only the price fetch result decides the route; the profile info argument is not read.
     */
    suspend operator fun invoke(info: ProfileInfo) {
        model.cmsRepository.getTrafficPricesWithFilter()
            .doOnSuccess(
                context = Dispatchers.Main,
                block = { list -> BundleSuccessPriceHandler(model)(list) }
            )
            .doOnError(
                context = Dispatchers.Main,
                block = BundleErrorHandler(model)::invoke
            )
    }
}
