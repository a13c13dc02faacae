/*
 * Keeps one flag, hasPassword, in the given SharedPreferences, with reads and writes going through
 * SharedPreferencesDelegate under HAS_PASSWORD_KEY.
 */
package com.ralmedor.data.features.security_scenarios

import android.content.SharedPreferences
import com.ralmedor.common.SharedPreferencesDelegate

class SecurityScenariosStorage(private val sharedPreferences: SharedPreferences) {
    companion object{
        const val HAS_PASSWORD_KEY = "SecurityScenariosStorage.has_password_key"
    }

    var hasPassword by SharedPreferencesDelegate(sharedPreferences, HAS_PASSWORD_KEY, false)

}
