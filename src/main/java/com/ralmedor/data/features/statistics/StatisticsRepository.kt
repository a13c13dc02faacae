/*
 * Sends one statistics event per call, on the IO dispatcher: it loads the user profile, builds a
 * request from the profile's session and user ids, the device id and build info, and then POSTs
 * it.
 */
package com.ralmedor.data.features.statistics

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.statistics.requests.StoreStatisticsRequest
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.utils.BuildUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class StatisticsRepository(
    private val statisticsAPI: StatisticsAPI,
    private val securityScenariosRepository: SecurityScenariosRepository,
    private val commonProvider: CommonProvider
) {
    suspend fun storeStatistics(eventId: String): NetResult<Unit> = withContext(Dispatchers.IO) {
        // An Error or Loading result from the profile call becomes this call's result, re-typed to
        // NetResult<Unit>, and nothing is sent.
        when (val responseGetUserProfile = securityScenariosRepository.getUserProfile()) {
            is NetResult.Error, is NetResult.Loading -> responseGetUserProfile as NetResult<Unit>
            is NetResult.Success -> {
                val result = responseGetUserProfile.data
                // Event time is the current instant converted to UTC and written as an ISO-8601
                // string; a profile with no current session ends the call with RequestError before
                // any request is built.
                val body = StoreStatisticsRequest(
                    eventId = eventId,
                    eventTime = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC).toString(),
                    sessionId = result.currentSession?.id ?: return@withContext NetResult.Error.RequestError(),
                    userId = result.userId,
                    deviceId = commonProvider.getDeviceId(),
                    deviceType = "android",
                    os = BuildUtil.version,
                    platform = "${BuildUtil.manufacturer} ${BuildUtil.model}"
                )
                return@withContext statisticsAPI.storeStatistics(body)
            }
        }
    }
}
