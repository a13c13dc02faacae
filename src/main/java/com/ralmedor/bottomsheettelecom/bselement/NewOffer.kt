/*
 * Describes an offer bottom-sheet element that starts full width and can become a
 * BigRemainderModel, which carries its large icon and optional background resource alongside the
 * shared model's description and icon.
 */
package com.ralmedor.bottomsheettelecom.bselement

import android.graphics.drawable.Drawable

open class NewOffer(
    override val remainderId: BSElement.RemainderId,
    override val model: BSEmodel,
    val iconBig: Drawable?,
    val isClosable: Boolean = false,
    val backgroundRes: Int? = null

): BSElement {
    override var mode: Mode = Mode.FULL_WIDTH
    override val itemType = BSElement.ItemType.OFFER

    /**
     * Only delegates to the BSElement default implementation.
     */
    override fun resetMode() {
        super.resetMode()
    }

    fun toBigRemainder(): BigRemainderModel {
        return BigRemainderModel(
            id = remainderId,
            description = model.description,
            icon = model.icon,
            bigIcon = iconBig,
            itemType = itemType,
            backgroundRes = backgroundRes
        )
    }

}
