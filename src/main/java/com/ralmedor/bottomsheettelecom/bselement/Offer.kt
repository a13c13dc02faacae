/*
 * Represents a full-width bottom-sheet offer element that converts into a BigRemainderModel,
 * carrying its big icon and optional background resource.
 */
package com.ralmedor.bottomsheettelecom.bselement

import android.graphics.drawable.Drawable

@Deprecated("Replaced by NewOffer", replaceWith = ReplaceWith("class NewOffer"))
open class Offer(
    override val remainderId: BSElement.RemainderId,
    override val model: BSEmodel,
    val iconBig: Drawable?,
    val isCloseble: Boolean = false,
    val backgroundRes: Int? = null

): BSElement {
    override var mode: Mode = Mode.FULL_WIDTH
    override val itemType = BSElement.ItemType.OFFER

    override fun resetMode() {
        super.resetMode()
    }

    /**
     * Builds the big model from the model's description and small icon plus this offer's id and
     * OFFER item type; a null iconBig or backgroundRes passes through as null.
     */
    fun toBigRemainder(): BigRemainderModel {
        return BigRemainderModel(
            id = remainderId,
            description = model.description,
            icon = model.icon,
            bigIcon = iconBig,
            itemType = itemType,
            backgroundRes = getBigReminderBackground()
        )
    }

    private fun getBigReminderBackground(): Int? {
        return backgroundRes
    }
}
