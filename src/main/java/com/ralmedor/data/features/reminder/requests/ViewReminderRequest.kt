/*
 * Body for marking a reminder viewed; it has the same two Gson keys as the close request.
 */
package com.ralmedor.data.features.reminder.requests

import com.google.gson.annotations.SerializedName

data class ViewReminderRequest(
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("reminder_uuid")
    val reminderUuid: String
)
