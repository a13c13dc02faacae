/*
 * Turns a reminders JSON payload into domain Reminder objects. Gson fills RemindersResponse from
 * the top-level "reminders" array, and each element becomes a nested ReminderResponse whose
 * properties are bound by their SerializedName keys. Calling toModel on the outer object converts
 * every element through the nested toModel, so the payload must be deserialized before it is
 * converted. No state is shared beyond the parsed values, which pass across without change.
 */
package com.ralmedor.data.features.reminder.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.reminder.Reminder
import org.threeten.bp.LocalDateTime

/**
 * The wrapper and the nested class both implement JsonResponse with different target types: the
 * wrapper yields a list, and each element yields a single Reminder.
 */
data class RemindersResponse(
    @SerializedName("reminders")
    val reminders: List<ReminderResponse>,
) : JsonResponse<List<Reminder>> {
    /**
     * Kotlin property names differ from the wire keys; for example, the JSON key reminder_uuid
     * fills reminderUuid. Only viewAt, closeAt and expireAt are declared nullable.
     */
    data class ReminderResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("reminder_uuid")
        val reminderUuid: String,
        @SerializedName("reminder_code")
        val reminderCode: String,
        @SerializedName("customer_id")
        val customerId: String,
        @SerializedName("curtain_height")
        val curtainHeight: Int,
        @SerializedName("main_height")
        val mainHeight: Int,
        @SerializedName("reminder_text")
        val reminderText: String,
        @SerializedName("icon_id")
        val iconId: String,
        @SerializedName("icon_color")
        val iconColor: String,
        @SerializedName("text_color")
        val textColor: String,
        @SerializedName("background_color")
        val backgroundColor: String,
        @SerializedName("deeplink_id")
        val deeplinkId: String,
        @SerializedName("place_finance_main")
        val placeFinanceMain: Int,
        @SerializedName("place_finance_curtain")
        val placeFinanceCurtain: Int,
        @SerializedName("place_telecom_main")
        val placeTelecomMain: Int,
        @SerializedName("place_telecom_curtain")
        val placeTelecomCurtain: Int,
        @SerializedName("reminder_closing_main")
        val reminderClosingMain: Int,
        @SerializedName("reminder_closing_curtain")
        val reminderClosingCurtain: Int,
        @SerializedName("anti_duplicate")
        val antiDuplicate: Int,
        @SerializedName("reminder_tags")
        val reminderTags: String,
        @SerializedName("lifetime_second")
        val lifetimeSecond: Int,
        @SerializedName("params")
        val params: String,
        @SerializedName("create_at")
        val createAt: LocalDateTime,
        @SerializedName("view_at")
        val viewAt: LocalDateTime?,
        @SerializedName("close_at")
        val closeAt: LocalDateTime?,
        @SerializedName("expire_at")
        val expireAt: LocalDateTime?,
        @SerializedName("status")
        val status: Int,
        ) : JsonResponse<Reminder> {
        // Maps field to field through named arguments, with no conversion, defaulting or
        // validation, so a renamed field must be changed both here and in Reminder.
        override fun toModel(): Reminder = Reminder(
            id = id,
            reminderUuid = reminderUuid,
            reminderCode = reminderCode,
            customerId = customerId,
            curtainHeight = curtainHeight,
            mainHeight = mainHeight,
            reminderText = reminderText,
            iconId = iconId,
            iconColor = iconColor,
            textColor = textColor,
            backgroundColor = backgroundColor,
            deeplinkId = deeplinkId,
            placeFinanceMain = placeFinanceMain,
            placeFinanceCurtain = placeFinanceCurtain,
            placeTelecomMain = placeTelecomMain,
            placeTelecomCurtain = placeTelecomCurtain,
            reminderClosingMain = reminderClosingMain,
            reminderClosingCurtain = reminderClosingCurtain,
            antiDuplicate = antiDuplicate,
            reminderTags = reminderTags,
            lifetimeSecond = lifetimeSecond,
            params = params,
            createAt = createAt,
            viewAt = viewAt,
            closeAt = closeAt,
            expireAt = expireAt,
            status = status,
        )
    }

    /**
     * Keeps the JSON order and size: a payload with two entries gives a two-element list, and an
     * empty array gives an empty list.
     */
    override fun toModel(): List<Reminder> = reminders.map { it.toModel() }
}
