/*
 * Holds a recent payment element whose starting mode comes from the model's defaultMode rather
 * than a fixed full width.
 */
package com.ralmedor.bottomsheettelecom.bselement

data class RecentPay(
    override val remainderId: BSElement.RemainderId,
    override val model: BSEmodel,
    val name: String,
    val id: Int
): BSElement {
    override var mode: Mode = model.defaultMode
    override val itemType = BSElement.ItemType.RECENT_PAY

    override fun resetMode() {
        super.resetMode()
    }
}
