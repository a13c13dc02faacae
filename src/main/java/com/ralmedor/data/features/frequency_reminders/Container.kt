/*
 * Wraps the name-to-timestamp map so Gson handles it as one object.
 */
package com.ralmedor.data.features.frequency_reminders

import org.threeten.bp.LocalDateTime

data class Container(val info: HashMap<String, LocalDateTime>)
