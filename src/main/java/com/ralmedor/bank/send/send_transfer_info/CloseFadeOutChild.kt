/*
 * Sets a fade-out animation's duration to 200; CloseChildrenAnimation passes it to fadeOut.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeOutAnimation

internal object CloseFadeOutChild : (FadeOutAnimation) -> Unit {
    override fun invoke(fade: FadeOutAnimation) {
        fade.setDuration(200)
    }
}
