/*
 * Fades in the unpin-recent screen's views when it opens and fades them out when it closes,
 * reporting the end of the close through a callback.
 */
package com.ralmedor.bank.unpin_recent

import com.ralmedor.bank.databinding.FragmentUnpinRecentBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class UnpinRecentAnimationManager : NewBaseAnimationManager<FragmentUnpinRecentBinding>() {

    override fun onOpen() {
        // Cancel label, then title, then button and bottom background together, each 200 ms, so
        // the open run lasts about 600 ms.
        animateSequential(
            fadeIn(binding.tvCancel) {
                duration = 200
            },
            fadeIn(binding.tvTitle) {
                duration = 200
            },
            animateTogether(
                fadeIn(binding.btnUnpinRecent) {
                    duration = 200
                },
                fadeIn(binding.vBackgroundBottom) {
                    duration = 200
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut(this) {
                    duration = 200
                }
            }
        ) {
            // The caller's callback runs only once the fades finish.
            onEnd = { callback.invoke() }
        }.start()
    }

}
