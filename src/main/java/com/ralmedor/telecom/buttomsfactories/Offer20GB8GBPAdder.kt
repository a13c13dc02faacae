/*
 * Exposes a BottomSheetModel as a callable that adds each NewOffer it receives to the model.
 */
package com.ralmedor.telecom.buttomsfactories

import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.NewOffer

internal class Offer20GB8GBPAdder(
    private val model: BottomSheetModel
) : (NewOffer) -> Unit {
    override fun invoke(offer: NewOffer) {
        model.add(offer)
    }
}
