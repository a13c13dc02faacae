/*
 * Keeps the terms-acceptance flag in the supplied SharedPreferences through a delegate, so each
 * read and write goes to that store and an absent key reads as false.
 */
package com.ralmedor.data.features.auth

import android.content.SharedPreferences
import com.ralmedor.common.SharedPreferencesDelegate

class AuthStorage(sharedPreferences: SharedPreferences) {
    var wasTermsAndConditionsAccepted by SharedPreferencesDelegate(
        sharedPreferences,
        WAS_TERMS_AND_CONDITIONS_ACCEPTED_KEY,
        defaultValue = false
    )

    companion object {
        private const val WAS_TERMS_AND_CONDITIONS_ACCEPTED_KEY = "WAS_TERMS_AND_CONDITIONS_ACCEPTED"
    }
}
