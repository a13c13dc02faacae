/*
 * Body for closing a reminder; Gson writes the fields under the keys customer_id and
 * reminder_uuid.
 */
package com.ralmedor.data.features.reminder.requests

import com.google.gson.annotations.SerializedName

data class CloseReminderRequest(
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("reminder_uuid")
    val reminderUuid: String
)
