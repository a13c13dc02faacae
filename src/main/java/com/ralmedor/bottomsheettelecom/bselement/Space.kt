/*
 * Describes a SPACE element sized by navBarSize; every field has a default, so Space() alone
 * builds a full-width item with an UNKNOWN id.
 */
package com.ralmedor.bottomsheettelecom.bselement

data class Space(
    val navBarSize: Int = 0,
    override val remainderId: BSElement.RemainderId = BSElement.RemainderId.UNKNOWN,
    override val model: BSEmodel = BSEmodel(
        icon = null,
        description = "",
        defaultMode = Mode.FULL_WIDTH,
        canShowInBottomSheet = false,
    ),
    override var mode: Mode = Mode.FULL_WIDTH,
    override val itemType: BSElement.ItemType = BSElement.ItemType.SPACE
    ) : BSElement {
    override fun resetMode() {
        super.resetMode()
    }
}
