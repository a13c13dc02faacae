/*
 * Sets a fade-in animation's duration to 100, the same value IndividualTransferFadeIn6 through 9
 * use.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

internal object IndividualTransferFadeIn5 : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(100)
    }
}
