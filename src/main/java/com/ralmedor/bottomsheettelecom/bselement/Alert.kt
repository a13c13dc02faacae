/*
 * Alert element whose mode starts at full width; toBigRemainder copies its remainder id, the
 * model's description and icon, and the ALERT item type into a BigRemainderModel.
 */
package com.ralmedor.bottomsheettelecom.bselement

data class Alert(
        override val remainderId: BSElement.RemainderId,
        override val model: BSEmodel,
        val isCloseble: Boolean,
) : BSElement {
    override var mode: Mode = Mode.FULL_WIDTH
    override val itemType: BSElement.ItemType = BSElement.ItemType.ALERT

    fun toBigRemainder() =
            BigRemainderModel(remainderId, model.description, model.icon, itemType = itemType)
}
