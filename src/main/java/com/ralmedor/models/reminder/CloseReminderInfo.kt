/*
 * Immutable pair of boolean flags, hasFound and hasBeforeClosed, compared by value.
 */
package com.ralmedor.models.reminder

data class CloseReminderInfo(val hasFound: Boolean, val hasBeforeClosed: Boolean)
