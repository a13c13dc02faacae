/*
 * Holds the reminders JSON string under a key the caller supplies, defaulting to "{}", which the
 * repository reads as an empty map.
 */
package com.ralmedor.data.features.frequency_reminders

import android.content.SharedPreferences

import com.ralmedor.common.SharedPreferencesDelegate

open class FrequencyRemindersStorage(
    private val sharedPreferences: SharedPreferences,
    REMINDERS_INFO_KEY: String,
) {
    var remindersInfoMap: String by SharedPreferencesDelegate(
        sharedPreferences,
        REMINDERS_INFO_KEY,
        "{}"
    )
}
