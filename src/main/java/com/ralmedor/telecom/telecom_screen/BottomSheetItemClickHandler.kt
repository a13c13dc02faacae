/*
 * Adapts the fragment's onItemClicked to a two-argument function, forwarding the remainder id and
 * position unchanged.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.bottomsheettelecom.bselement.BSElement

internal class BottomSheetItemClickHandler(
    private val fragment: TelecomFragment
) : Function2<BSElement.RemainderId, Int, Unit> {
    override fun invoke(id: BSElement.RemainderId, position: Int) {
        fragment.onItemClicked(id, position)
    }
}
