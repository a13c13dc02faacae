package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

/**
 * Uses 200 like the back, send and bottom background fades, so the order on screen doesn't follow duration.
 */
internal object TttmTransferPinToRecentFadeIn : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(200)
    }
}
