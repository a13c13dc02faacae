/*
 * Sets a fade-in animation's duration to 200, matching TttmTransferFadeIn1, 11 and 12.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

internal object TttmTransferFadeIn10 : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(200)
    }
}
