/*
 * Sets a fade-in animation's duration to 100, matching IndividualTransferFadeIn5 through 8.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

internal object IndividualTransferFadeIn9 : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(100)
    }
}
