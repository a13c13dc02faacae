/*
 * Gson reads the reply to a close request into two flags, and toModel turns them into the domain
 * CloseReminderInfo.
 */
package com.ralmedor.data.features.reminder.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.reminder.CloseReminderInfo

data class CloseReminderResponse(
    @SerializedName("has_found")
    val hasFound: Boolean,
    @SerializedName("has_before_closed")
    val hasBeforeClosed: Boolean,
): JsonResponse<CloseReminderInfo> {
    /**
     * Copies both flags as they are; for example, has_found true with has_before_closed false
     * gives CloseReminderInfo(hasFound = true, hasBeforeClosed = false).
     */
    override fun toModel() = CloseReminderInfo(
        hasFound = hasFound,
        hasBeforeClosed = hasBeforeClosed
    )
}
