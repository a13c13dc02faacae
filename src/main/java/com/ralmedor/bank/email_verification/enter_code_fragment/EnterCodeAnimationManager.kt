/*
 * Plays the enter-code screen's open and close animations. On open it blocks touches, fades in the
 * back control and then the top title, and unblocks touches at the end. On close it fades out
 * every child of the root at once and runs the caller's callback when done.
 */
package com.ralmedor.bank.email_verification.enter_code_fragment

import com.ralmedor.bank.databinding.FragmentEnterCodeBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class EnterCodeAnimationManager : NewBaseAnimationManager<FragmentEnterCodeBinding>() {
    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting to the root view's message queue runs the animation after the current UI pass
        // rather than inside onOpen.
        binding.root.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        val animateElements = arrayOf(
            binding.tvBack.fadeIn { duration = 300 },
            binding.tvTitleTop.fadeIn { duration = 300 },
        )
        animateElements
            .animateSequential {
                // Touches are re-enabled only here, so input stays blocked for the whole sequence,
                // about 600 ms for two 300 ms fades in a row.
                onEnd = {
                    makeScreenTouchable()
                }
            }.start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        val animateElements = arrayOf(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            },
        )
        // All children fade together, so the callback fires after a single 200 ms fade.
        animateElements
            .animateTogether { onEnd = callback }
            .start()
    }
}
