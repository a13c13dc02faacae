/*
 * Retrofit endpoint that POSTs one statistics event body to v2/storeStatistics; success carries no
 * payload.
 */
package com.ralmedor.data.features.statistics

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.statistics.requests.StoreStatisticsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface StatisticsAPI {
    @POST("v2/storeStatistics")
    suspend fun storeStatistics(@Body body: StoreStatisticsRequest): NetResult<Unit>
}
