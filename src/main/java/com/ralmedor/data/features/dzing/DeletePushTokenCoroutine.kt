/*
 * Deletes the push token through the API and then logs it.
 */
package com.ralmedor.data.features.dzing

import timber.log.Timber

internal suspend fun DzingRepository.deletePushTokenCoroutine() {
    dzingAPI.deletePushToken()
    // Reached only if the API call returns without throwing, and logged at error level.
    Timber.e("LOGOUT:: deletePushToken()")
}
