/*
 * Describes a notification element, closable or not and grey unless given another colour, that
 * starts full width and converts to a BigRemainderModel.
 */
package com.ralmedor.bottomsheettelecom.bselement

data class RegularNotification(
    override val remainderId: BSElement.RemainderId,
    override val model: BSEmodel,
    val isCloseble: Boolean,
    val color: BSElement.Colors = BSElement.Colors.GREY
): BSElement {
    override var mode: Mode = Mode.FULL_WIDTH
    override val itemType = BSElement.ItemType.REGULAR_NOTIFICATION

    override fun resetMode() {
        super.resetMode()
    }

    /**
     * Passes the colour as originalColor and sets no big icon, background or extra data.
     */
    fun toBigRemainder(): BigRemainderModel {
        return BigRemainderModel(
            id = remainderId,
            description = model.description,
            icon = model.icon,
            itemType = itemType,
            originalColor = color
        )
    }
}
