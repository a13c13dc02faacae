/*
 * Clears the current session before a delivery-tracking short-code check: deletes the push token,
 * resets the client status flow to UNKNOWN, logs out, then starts the check and returns its Job.
 */
package com.ralmedor.main_activity

import com.ralmedor.DeepLinkProcessor
import com.ralmedor.enums.ClientStatus
import kotlinx.coroutines.Job

internal class DeliveryTrackingContinueAction(
    private val model: MainViewModel,
    private val deepLink: DeepLinkProcessor.DeepLink.DeliveryTrackingShortCode
) {

    suspend operator fun invoke(): Job {
        model.dzingRepository.deletePushToken()
        model.dzingRepository.clientStatusFlow.emit(ClientStatus.UNKNOWN)
        model.authRepository.logout(false)
        return model.checkShortCode(deepLink.shortCode)
    }
}
