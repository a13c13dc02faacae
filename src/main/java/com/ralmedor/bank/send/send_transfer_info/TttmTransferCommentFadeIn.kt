/*
 * Gives each FadeInAnimation passed to it a duration of 100, the same as the edit-comment fade.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.ralmedor.base.animation.custom_animations.FadeInAnimation

internal object TttmTransferCommentFadeIn : (FadeInAnimation) -> Unit {
    override fun invoke(fade: FadeInAnimation) {
        fade.setDuration(100)
    }
}
