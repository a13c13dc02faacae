/*
 * Ties OneSignal's external user id to the stored customer id and tells the backend about push
 * registration or removal, swallowing network failures with runCatching.
 */
package com.ralmedor.data.features.notifications

import com.onesignal.OneSignal
import com.ralmedor.data.features.notifications.requests.PushRegisterRequest
import com.ralmedor.data.features.token.TokenStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationServiceRepository(
    val notificationServiceAPI: NotificationServiceAPI,
    val tokenStorage: TokenStorage
) {

    suspend fun pushRegister(): Job = withContext(Dispatchers.IO) {
        OneSignal.setExternalUserId(tokenStorage.customerId)
        // The request runs in a new MainScope, so the returned Job is not awaited here and is not
        // cancelled along with the caller.
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                notificationServiceAPI.pushRegister(
                    PushRegisterRequest(tokenStorage.customerId)
                )
            }
        }
    }

    suspend fun pushUnregister(isFromInterceptor: Boolean): Unit = withContext(Dispatchers.IO) {
        OneSignal.clearOneSignalNotifications()
        // Local OneSignal cleanup happens on every call, even when the backend call below is
        // skipped.
        OneSignal.removeExternalUserId()
        // after LogOut Interceptor - don't call pushUnregister
        if (isFromInterceptor
            || tokenStorage.telecomToken.isBlank()
            || tokenStorage.customerId.isBlank()
        ) return@withContext
        runCatching {
            notificationServiceAPI.pushUnregister(tokenStorage.telecomToken, tokenStorage.customerId)
        }
    }
}
