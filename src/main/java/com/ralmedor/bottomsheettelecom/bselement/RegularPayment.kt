/*
 * Holds a regular payment element whose mode starts at the model's defaultMode; id falls back to
 * -1 when not given.
 */
package com.ralmedor.bottomsheettelecom.bselement

data class RegularPayment(
    override val remainderId: BSElement.RemainderId,
    val id: Int = -1,
    override val model: BSEmodel
): BSElement {
    override var mode: Mode = model.defaultMode
    override val itemType = BSElement.ItemType.REGULAR_PAYMENT

    override fun resetMode() {
        super.resetMode()
    }
}
