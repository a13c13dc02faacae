/*
 * A bottom-sheet button element whose width mode starts as its model's default and can be
 * reassigned.
 */
package com.ralmedor.bottomsheettelecom.bselement

data class Button(
    override val remainderId: BSElement.RemainderId,
    override val model: BSEmodel,
    val colorButton: BSElement.Colors
) : BSElement {
    override var mode: Mode = model.defaultMode
    override val itemType = BSElement.ItemType.BUTTON
}
