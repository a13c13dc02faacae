/*
 * Wipes each of four injected preference stores on its own, so callers choose which to clear.
 */
package com.ralmedor.data

import android.content.SharedPreferences

class SharedPreferencesCleaner(
    private val defaultSharedPreferences: SharedPreferences,
    private val encryptedSharedPreferences: SharedPreferences,
    private val singleLaunchPreferences: SharedPreferences,
    private val appSharedPreferences: SharedPreferences
) {
    fun clearEncryptedSP() {
        // clear() drops every key in this store, and apply() updates memory at once while writing
        // to disk in the background.
        encryptedSharedPreferences.edit().clear().apply()
    }

    fun clearDefaultSP() {
        defaultSharedPreferences.edit().clear().apply()
    }

    fun clearAppSP() {
        appSharedPreferences.edit().clear().apply()
    }

    fun clearSingleSP() {
        singleLaunchPreferences.edit().clear().apply()
    }
}
