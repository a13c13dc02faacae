package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

/**
 * Part of the 200 group with the back, pin-to-recent and send fades.
 */
internal object TttmTransferBackgroundBottomFadeIn : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(200)
    }
}
