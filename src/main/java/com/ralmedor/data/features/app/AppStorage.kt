/*
 * Persists app-level settings in one SharedPreferences, with each property backed by a
 * SharedPreferencesDelegate that has its own key and a declared default. AppRepository is the
 * layer above it, and it keeps the PIN-related fields in step.
 */
package com.ralmedor.data.features.app

import android.content.SharedPreferences
import com.ralmedor.common.SharedPreferencesDelegate

class AppStorage(
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * The empty default stands for no PIN; AppRepository treats any blank value the same way.
     */
    var pinCode: String by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = PIN_CODE_KEY,
        defaultValue = "",
    )

    /**
     * The declared default is true until AppRepository.setPinCode saves a non-null PIN and sets it
     * to false.
     */
    var isNewPinCode: Boolean by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = NEW_PIN_CODE_KEY,
        defaultValue = true,
    )

    var isFingerPrintEnabled: Boolean by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = IS_FINGERPRINT_ENABLED_KEY,
        defaultValue = false,
    )

    var isBundleHasBeenChanged: Boolean by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = IS_BUNDLE_HAS_BEEN_CHANGED_KEY,
        defaultValue = false,
    )

    /**
     * The declared default equals MAX_PIN_ATTEMPTS, and AppRepository resets it to that value
     * whenever a non-null PIN is saved.
     */
    var pinAttemptsLeft: Int by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = PIN_ATTEMPTS_LEFT_KEY,
        defaultValue = MAX_PIN_ATTEMPTS,
    )

    var didUserSkipSettingPinDuringLogin: Boolean by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = DID_USER_SKIP_SETTING_PIN_DURING_LOGIN,
        defaultValue = false,
    )

    /**
     * Kept as a String with default "0"; AppRepository writes it as given, without checking its
     * format.
     */
    var appealToDzingSum: String by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = APPEAL_TO_DZING_SUM_KEY,
        defaultValue = "0",
    )

    var isAuthTokenLoadedAfterLoginAndTokenUpdate: Boolean by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = IS_AUTH_TOKEN_LOADED_AFTER_LOGIN_AND_TOKEN_UPDATE_KEY,
        defaultValue = false,
    )

    var didUserSkipGPay: Boolean by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = DID_USER_SKIP_GPAY_KEY,
        defaultValue = false,
    )

    companion object {
        private const val PIN_CODE_KEY = "AppStorage.pin_code_key"
        private const val NEW_PIN_CODE_KEY = "AppStorage.pin_code_is_new"
        private const val IS_FINGERPRINT_ENABLED_KEY = "AppStorage.is_fingerprint_enabled_key"
        private const val IS_BUNDLE_HAS_BEEN_CHANGED_KEY = "AppStorage.is_bundle_has_been_changed_key"
        private const val PIN_ATTEMPTS_LEFT_KEY = "AppStorage.pin_attempts_left_key"
        // Public, unlike the keys, because AppRepository resets pinAttemptsLeft to it; changing it
        // changes both that reset value and the declared default above.
        const val MAX_PIN_ATTEMPTS = 3
        // Its name lacks the _KEY suffix, but it serves as a preference key like the others.
        private const val DID_USER_SKIP_SETTING_PIN_DURING_LOGIN = "AppStorage.did_user_skip_setting_pin_during_login"
        private const val APPEAL_TO_DZING_SUM_KEY = "AppStorage.appeal_to_dzing_sum_key"
        private const val IS_AUTH_TOKEN_LOADED_AFTER_LOGIN_AND_TOKEN_UPDATE_KEY = "AppStorage.is_auth_token_loaded_after_login_and_token_update_key"
        private const val DID_USER_SKIP_GPAY_KEY = "AppStorage.did_user_skip_gpay_key"
    }
}
