/*
 * Fades this error screen's views in when it opens and the whole root view out when it closes.
 * onOpen plays three 200 ms steps one after another: the back label, then the top title, then the
 * support button and bottom background together. The full entrance therefore takes about 600 ms.
 */
package com.ralmedor.bank.error_verification_process_failed

import com.ralmedor.bank.databinding.FragmentErrorVerificationProcessFailedBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager

class ErrorVerificationProcessFailedAnimationManager : NewBaseAnimationManager<FragmentErrorVerificationProcessFailedBinding>() {

    override fun onOpen() {
        animateSequential(
            fadeIn(binding.tvBack) {
                duration = 200L
            },
            fadeIn(binding.tvTitleTop) {
                duration = 200L
            },
            animateTogether(
                fadeIn(binding.btnContactSupport) {
                    duration = 200L
                },
                fadeIn(binding.vBackgroundBottom) {
                    duration = 200L
                }
            )
        ).start()
    }

    /**
     * The callback runs only from onEnd, after the 400 ms fade of the root view finishes, so any
     * navigation passed in starts once the screen has faded out.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            fadeOut(binding.root) {
                duration = 400L
            },
        ) {
            onEnd = {
                callback()
            }
        }.start()
    }
}
