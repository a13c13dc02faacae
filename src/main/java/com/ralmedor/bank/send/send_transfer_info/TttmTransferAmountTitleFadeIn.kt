/*
 * Invoked with a FadeInAnimation, it sets that animation's duration to 100, matching the amount
 * fade.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

internal object TttmTransferAmountTitleFadeIn : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(100)
    }
}
