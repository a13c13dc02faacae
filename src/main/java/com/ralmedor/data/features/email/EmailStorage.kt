/*
 * Exposes an email property whose reads and writes go through SharedPreferencesDelegate on the
 * given preferences under one fixed key.
 */
package com.ralmedor.data.features.email

import android.content.SharedPreferences
import com.ralmedor.common.SharedPreferencesDelegate

class EmailStorage(private val sharedPreferences: SharedPreferences) {
    companion object {
        private const val EMAIL_KEY = "EmailStorage.email_key"
    }

    var email: String by SharedPreferencesDelegate(sharedPreferences, EMAIL_KEY, "")
}
