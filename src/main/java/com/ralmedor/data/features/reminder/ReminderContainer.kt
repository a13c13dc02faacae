/*
 * Wraps the list so Gson writes a JSON object with a reminder key.
 */
package com.ralmedor.data.features.reminder

import com.ralmedor.models.reminder.Reminder

data class ReminderContainer(
    val reminder: List<Reminder>
)
