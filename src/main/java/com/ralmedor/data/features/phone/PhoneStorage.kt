/*
 * Keeps the phone prefix and number as SharedPreferences-backed string properties, each read and
 * written directly through SharedPreferencesDelegate under its own class-prefixed key.
 */
package com.ralmedor.data.features.phone

import android.content.SharedPreferences
import com.ralmedor.common.SharedPreferencesDelegate

class PhoneStorage(private val sharedPreferences: SharedPreferences) {

    /**
     * Reads return this default until a prefix is written.
     */
    var phonePrefix by SharedPreferencesDelegate(sharedPreferences, "$PHONE_PREFIX_KEY", "+44 ____ ___ ___")

    var phoneNumber by SharedPreferencesDelegate(sharedPreferences, "$PHONE_NUMER_KEY", "")

    companion object {
        private const val PHONE_PREFIX_KEY = "PhoneStorage.phone_prefix_key"
        private const val PHONE_NUMER_KEY = "PhoneStorage.phone_number_key"
    }

}
