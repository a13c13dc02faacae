/*
 * Holds the declineFragmentWasShow flag for MNPRepository as a property delegated to
 * SharedPreferencesDelegate.
 */
package com.ralmedor.data.features.mnp

import android.content.SharedPreferences
import com.ralmedor.common.SharedPreferencesDelegate

class MNPStorage(private val sharedPreferences: SharedPreferences) {
    /**
     * The delegate is given the preferences, KEY and false.
     */
    var declineFragmentWasShow: Boolean by SharedPreferencesDelegate(
        sharedPreferences, KEY, false
    )

    companion object {
        private const val KEY = "DECLINE_FRAGMENT_WAS_SHOW_KEY"
    }

}
