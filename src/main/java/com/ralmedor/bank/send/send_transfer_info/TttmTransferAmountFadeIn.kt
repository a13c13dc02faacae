/*
 * Sets the duration of any FadeInAnimation it is invoked with to 100, the same as the title fade.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

internal object TttmTransferAmountFadeIn : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(100)
    }
}
