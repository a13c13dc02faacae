/*
 * Offers suspend getters and setters for the stored phone prefix and number. Each PhoneStorage
 * access runs on Dispatchers.IO, so SharedPreferences reads and writes stay off the caller's
 * dispatcher. Setters log the new value at debug level.
 */
package com.ralmedor.data.features.phone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PhoneRepository(private val phoneStorage: PhoneStorage) {

    suspend fun setPhonePrefix(phonePrefix: String) {
        withContext(Dispatchers.IO) {
            phoneStorage.phonePrefix = phonePrefix
            Timber.d("setPhonePrefix: $phonePrefix")
        }
    }

    /**
     * Returns the PhoneStorage default prefix when none has been set.
     */
    suspend fun getPhonePrefix(): String {
        return withContext(Dispatchers.IO) {
            phoneStorage.phonePrefix
        }
    }

    suspend fun setPhoneNumber(phoneNumber: String) {
        withContext(Dispatchers.IO) {
            phoneStorage.phoneNumber = phoneNumber
            Timber.d("setPhoneNumber: $phoneNumber")
        }
    }

    suspend fun getPhoneNumber(): String {
        return withContext(Dispatchers.IO) {
            phoneStorage.phoneNumber
        }
    }

}
