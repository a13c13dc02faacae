/*
 * Animates the unpin confirmation screen. On open, the top title fades in first, and then the OK
 * button and the bottom background fade in together, each over 200 ms. On close, every child of
 * the root fades out at once, and the caller's callback runs only when that set ends.
 */
package com.ralmedor.bank.successful_unpin_recent

import com.ralmedor.bank.databinding.FragmentSuccessfulUnpinRecentBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulUnpinRecentAnimationManager : NewBaseAnimationManager<FragmentSuccessfulUnpinRecentBinding>() {

    override fun onOpen() = animateSequential(
        binding.tvTitleTop.fadeIn {
            duration = 200L
        },
        animateTogether(binding.btnOk.fadeIn {
            duration = 200L
        }, binding.vBackgroundBottom.fadeIn {
            duration = 200L
        })
    ).start()

    override fun onClose(callback: () -> Unit) {
        animateTogether(binding.root.applyAnimationForChildren {
            fadeOut {
                duration = 200L
            }
        }) {
            onEnd = {
                callback()
            }
        }.start()
    }
}
