/*
 * Holds three Boolean flags, each delegated to SharedPreferencesDelegate with the injected
 * SharedPreferences, a key from the companion object, and a third argument of true or false.
 */
package com.ralmedor.data.features.single_launch

import android.content.SharedPreferences
import com.ralmedor.common.SharedPreferencesDelegate

class SingleLaunchStorage(private val sharedPreferences: SharedPreferences) {

    var isFirstStartup: Boolean by SharedPreferencesDelegate(
        sharedPreferences,
        IS_FIRST_STARTUP_KEY,
        true
    )

    var isFirstLaunchHowItWorks: Boolean by SharedPreferencesDelegate(
        sharedPreferences,
        IS_HOW_IT_WORKS_LAUNCH_KEY,
        true
    )

    /**
     * Unlike the two flags above, this one passes false as its third argument.
     */
    var isLoginOnboardingCompleted: Boolean by SharedPreferencesDelegate(
        sharedPreferences,
        IS_LOGIN_ONBOARDING_COMPLETED_KEY,
        false
    )

    companion object {
        // Changing a key string points its property at a different entry.
        private const val IS_FIRST_STARTUP_KEY = "SingleLaunchStorage.is_first_startup_key"
        private const val IS_HOW_IT_WORKS_LAUNCH_KEY = "SingleLaunchStorage.is_how_it_works_launch_key"
        private const val IS_LOGIN_ONBOARDING_COMPLETED_KEY = "SingleLaunchStorage.is_login_onboarding_completed_key"
    }
}
