/*
 * Holds one reminder record: identity, icon and colors, placement and closing numbers, lifecycle
 * timestamps and status, plus a parameter map. Only reminderTextParameters can be reassigned after
 * construction. Because it sits in the primary constructor, it takes part in equals and hashCode.
 * getParameterizedText reads it to fill placeholders in reminderText.
 */
package com.ralmedor.models.reminder

import org.threeten.bp.LocalDateTime

/**
 * Example: reminderText "Hi {name}" with parameters {name=Ann} gives "Hi Ann". Placeholders
 * without a key stay unchanged, and an empty map returns reminderText as is. Entries apply in map
 * iteration order, so a substituted value containing "{key}" can be replaced by a later entry.
 */
data class Reminder(
    val id: Int,
    val reminderUuid: String,
    val reminderCode: String,
    val customerId: String,
    val curtainHeight: Int,
    val mainHeight: Int,
    val reminderText: String,
    val iconId: String,
    val iconColor: String,
    val textColor: String,
    val backgroundColor: String,
    val deeplinkId: String,
    val placeFinanceMain: Int,
    val placeFinanceCurtain: Int,
    val placeTelecomMain: Int,
    val placeTelecomCurtain: Int,
    val reminderClosingMain: Int,
    val reminderClosingCurtain: Int,
    val antiDuplicate: Int,
    val reminderTags: String,
    val lifetimeSecond: Int,
    val params: String,
    val createAt: LocalDateTime,
    val viewAt: LocalDateTime?,
    val closeAt: LocalDateTime?,
    val expireAt: LocalDateTime?,
    val status: Int,
    var reminderTextParameters: Map<String, String> = mapOf()
){
    // Replaces every "{key}" placeholder in reminderText with its parameter value
    fun getParameterizedText(): String =
        reminderTextParameters.entries.fold(reminderText) { remTxt, entry -> remTxt.replace("{"+entry.key+"}", entry.value) }
}
