/*
 * Carries two boolean flags, hasFound and hasBeforeView, as one immutable value.
 */
package com.ralmedor.models.reminder

data class ViewReminderInfo(val hasFound: Boolean, val hasBeforeView: Boolean)
