/*
 * Keeps one boolean flag for whether the free SIM onboarding was passed, delegated to
 * SharedPreferencesDelegate under a fixed key with default false.
 */
package com.ralmedor.data.features.free_sim_onboarding

import android.content.SharedPreferences

import com.ralmedor.common.SharedPreferencesDelegate

class FreeSimOnboardingStorage(sharedPreferences: SharedPreferences) {

    var wasOnboardingPassed by SharedPreferencesDelegate(
            sharedPreferences,
            WAS_ONBOARDING_PASSED_KEY,
            false
    )

    companion object {
        private const val WAS_ONBOARDING_PASSED_KEY = "FreeSimOnboardingStorage.was_onboarding_passed"
    }

}
