/*
 * Holds a date-time and a first-show flag; as a plain class rather than a data class, it compares
 * by identity and has no copy().
 */
package com.ralmedor.models

import org.threeten.bp.LocalDateTime

class ReminderInfo(val datePoint: LocalDateTime,
                   val isFirstShow: Boolean)
