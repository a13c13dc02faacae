/*
 * Sets a fade-in animation's duration to 200, as TttmTransferFadeIn10 through 12 also do.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

internal object TttmTransferFadeIn1 : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(200)
    }
}
