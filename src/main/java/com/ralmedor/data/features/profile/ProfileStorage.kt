/*
 * Exposes one string preference, the stored profile JSON, through SharedPreferencesDelegate under
 * a fixed key, defaulting to an empty string.
 */
package com.ralmedor.data.features.profile

import android.content.SharedPreferences
import com.ralmedor.common.SharedPreferencesDelegate

class ProfileStorage(private val sharedPreferences: SharedPreferences)  {

    var profileInfo by SharedPreferencesDelegate(sharedPreferences, PROFILE_INFO_KEY, "")

    companion object {
        private const val PROFILE_INFO_KEY = "ProfileInfoStorage.profile_info_key"
    }
}
