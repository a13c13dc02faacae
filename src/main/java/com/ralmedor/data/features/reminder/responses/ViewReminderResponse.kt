/*
 * Carries the has_found and has_before_view flags from a view-reminder JSON reply, and toModel
 * passes both into ViewReminderInfo without change.
 */
package com.ralmedor.data.features.reminder.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.reminder.ViewReminderInfo

data class ViewReminderResponse(
    @SerializedName("has_found")
    val hasFound: Boolean,
    @SerializedName("has_before_view")
    val hasBeforeView: Boolean,
) : JsonResponse<ViewReminderInfo> {
    override fun toModel(): ViewReminderInfo = ViewReminderInfo(
        hasFound = hasFound,
        hasBeforeView = hasBeforeView,
    )
}
