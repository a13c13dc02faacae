package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

/**
 * Duration 100, matching the top amount's and the other rows' fades in this group.
 */
internal object TttmTransferEditCommentFadeIn : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(100)
    }
}
