/*
 * Serves CMS data cache-first: each getter runs on the IO dispatcher, asks CmsStorage for a stored
 * response and calls CmsAPI only when storage returns null, writing the fetched response back
 * through the doOnSuccess block. Both paths end in toModel, so callers get the same NetResult
 * model either way. Nothing in this class expires the stored copy.
 */
package com.ralmedor.data.features.cms

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.toModel
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.cms.DeliveryTrackingStatusesMap
import com.ralmedor.models.cms.FinancesStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CmsRepository constructor(
    private val cmsAPI: CmsAPI,
    private val cmsStorage: CmsStorage
) {

    suspend fun getTrafficPrices(): NetResult<List<TrafficPrice>> = withContext(Dispatchers.IO) {
        // A null here means either nothing is stored yet or the stored string failed to parse.
        var result = cmsStorage.getTrafficPrices()?.asSuccess()?.toModel()
        if (result == null) {
            result = cmsAPI.getTrafficPrices()
                .doOnSuccess {
                    cmsStorage.setTrafficPrices(it)
                }.toModel()
        }
        result
    }

    /**
     * Loading and Error pass through unchanged. For example, three prices where one is a trial
     * bundle and one is not mobile leave one price.
     */
    suspend fun getTrafficPricesWithFilter(): NetResult<List<TrafficPrice>> =
        when (val result = getTrafficPrices()) {
            is NetResult.Loading, is NetResult.Error -> result
            // Only mobile prices that are not trial bundles
            is NetResult.Success -> result.data.filter { it.isMobile && !it.isTrialBundle }.asSuccess()
        }

    suspend fun getDeliveryTrackingStatuses(): NetResult<DeliveryTrackingStatusesMap> = withContext(Dispatchers.IO) {
        var result = cmsStorage.getDeliveryTrackingStatuses()?.asSuccess()?.toModel()
        if (result == null) {
            result = cmsAPI.getDeliveryTrackingStatuses()
                .doOnSuccess {
                    cmsStorage.setDeliveryTrackingStatuses(it)
                }.toModel()
        }
        result
    }

    suspend fun getFinances(): NetResult<FinancesStatic> = withContext(Dispatchers.IO) {
        var result = cmsStorage.getFinancesStaticInfo()?.asSuccess()?.toModel()
        if (result == null) {
            result = cmsAPI.getFinances()
                .doOnSuccess {
                    cmsStorage.setFinancesStaticFile(it)
                }.toModel()
        }
        result
    }
}
