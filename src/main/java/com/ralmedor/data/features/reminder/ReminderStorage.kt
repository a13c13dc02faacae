/*
 * Holds one reminders string in SharedPreferences and exposes it as a property whose reads and
 * writes go through the delegate.
 */
package com.ralmedor.data.features.reminder

import android.content.SharedPreferences
import com.ralmedor.common.SharedPreferencesDelegate

open class ReminderStorage(
    private val sharedPreferences: SharedPreferences
) {
    companion object {
        private const val REMINDER_STORAGE_FOR_API_KEY = "REMINDER_STORAGE_FOR_API_KEY"
    }

    /**
     * Stored under REMINDER_STORAGE_FOR_API_KEY, with "{}", an empty JSON object, passed to the
     * delegate as the default.
     */
    var remindersInStorage: String by SharedPreferencesDelegate(
        sharedPreferences,
        REMINDER_STORAGE_FOR_API_KEY,
        "{}"
    )
}
