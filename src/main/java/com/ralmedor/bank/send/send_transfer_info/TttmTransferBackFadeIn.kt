package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

/**
 * Uses 200, twice the 100 of the top amount's and the rows' fades.
 */
internal object TttmTransferBackFadeIn : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(200)
    }
}
