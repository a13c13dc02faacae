/*
 * Element for an add-data button, with a fixed remainder id and item type and a changeable mode
 * that starts at the model's default.
 */
package com.ralmedor.bottomsheettelecom.bselement

data class AddDataButton (
    override val model: BSEmodel,
        val title: String,
        val id : Int
) : BSElement{
    override val remainderId: BSElement.RemainderId = BSElement.RemainderId.BUTTON_ADD_DATA_ITEM
    override var mode: Mode = model.defaultMode
    override val itemType: BSElement.ItemType = BSElement.ItemType.ADD_DATA_BUTTON
}
