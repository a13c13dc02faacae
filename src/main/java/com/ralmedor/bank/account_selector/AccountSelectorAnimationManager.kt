/*
 * Fades the selector screen's controls in when it opens and fades all its children out when it
 * closes. The opening sequence first fades in the close label over 300 ms, then the confirm button
 * and its background together over another 300 ms.
 */
package com.ralmedor.bank.account_selector

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.databinding.FragmentSelectorBinding
import com.ralmedor.base.extensions.applyAnimationForChildren

class AccountSelectorAnimationManager : NewBaseAnimationManager<FragmentSelectorBinding>() {

    override fun onOpen() {
        // Posting delays the animation until after the current message, so it does not start
        // during this call.
        binding.root.post {
            animateOnStart()
        }
    }

    private fun animateOnStart() {
        animateSequential(
            fadeIn(binding.tvClose) { duration = 300L },
            animateTogether(
                fadeIn(binding.btnConfirm) { duration = 300L },
                fadeIn(binding.vBtnBackground) { duration = 300L },
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // All direct children of the root fade out at once over 200 ms.
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut(this) {
                    duration = 200L
                }
            }
        ) {
            // The caller's callback runs only after the fade finishes.
            setOnEnd { callback.invoke() }
        }.start()
    }
}
