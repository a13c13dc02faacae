/*
 * Retrofit interface that reads three CMS files from one endpoint, picked by the file query
 * parameter. Each call suspends, returns NetResult of its response type and sends the same
 * x-ttmm-request-from header.
 */
package com.ralmedor.data.features.cms

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.cms.responses.DeliveryTrackingStatusResponse
import com.ralmedor.data.features.cms.responses.FinancesStaticResponse
import com.ralmedor.data.features.cms.responses.TrafficPricesResponse

import retrofit2.http.GET
import retrofit2.http.Headers

interface CmsAPI {
    /**
     * The file name is fixed in the query string, so these calls take no arguments.
     */
    @GET("api/cms/file/get?file=bundles")
    @Headers("x-ttmm-request-from: TTMM-APP")
    suspend fun getTrafficPrices(): NetResult<TrafficPricesResponse>

    @GET("api/cms/file/get?file=finances")
    @Headers("x-ttmm-request-from: TTMM-APP")
    suspend fun getFinances(): NetResult<FinancesStaticResponse>

    @GET("api/cms/file/get?file=delivery-tracking-status-as")
    @Headers("x-ttmm-request-from: TTMM-APP")
    suspend fun getDeliveryTrackingStatuses(): NetResult<DeliveryTrackingStatusResponse>
}
