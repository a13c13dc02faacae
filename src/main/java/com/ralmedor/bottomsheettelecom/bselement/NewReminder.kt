/*
 * Describes a reminder bottom-sheet element that starts full width and converts to a
 * BigRemainderModel carrying the Reminder plus the shared model's description, icon and additional
 * data.
 */
package com.ralmedor.bottomsheettelecom.bselement

import com.ralmedor.models.reminder.Reminder

open class NewReminder(
    override val remainderId: BSElement.RemainderId,
    override val model: BSEmodel,
    val reminder: Reminder
): BSElement {
    override var mode: Mode = Mode.FULL_WIDTH
    override val itemType = BSElement.ItemType.REMINDER

    override fun resetMode() {
        super.resetMode()
    }

    /**
     * Unlike the offer types, sets no big icon or background.
     */
    fun toBigRemainder(): BigRemainderModel {
        return BigRemainderModel(
            id = remainderId,
            description = model.description,
            icon = model.icon,
            itemType = itemType,
            additionalData = model.additionalData,
            reminder = reminder
        )
    }
}
