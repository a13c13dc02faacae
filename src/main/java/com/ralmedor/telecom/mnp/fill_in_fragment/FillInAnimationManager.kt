/*
 * Runs the fill-in screen's entry and exit animations. Opening fades the root's children in over
 * 800 ms; closing fades them out and calls the caller's callback when the combined animation ends.
 * scrollTitle changes the title layout directly rather than through an animator.
 */
package com.ralmedor.telecom.mnp.fill_in_fragment

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.base.extensions.hide
import com.ralmedor.extensions.getSdpAsDp
import com.ralmedor.telecom.databinding.FragmentFillInBinding

class FillInAnimationManager : NewBaseAnimationManager<FragmentFillInBinding>() {
    override fun onOpen() {
        // Posting the runnable delays the fade-in until the root's message queue runs it, after
        // onOpen returns.
        binding.root.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        val animators = arrayOf(
            binding.root.applyAnimationForChildren {
                fadeIn { duration = 800L }
            }
        )
        animateTogether(*animators).start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        val animators = arrayOf(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 800L }
            })

        animateTogether(*animators) {
            // The callback waits for the full 800 ms fade-out, so any close step the caller passes
            // runs only after the children have faded.
            onEnd = { callback() }
        }.start()
    }

    /**
     * Applies instantly: it hides the spacer and sets a smaller title size with no animation.
     */
    fun scrollTitle() {
        binding.tvTitleSpace.hide()
        binding.tvTitle.textSize = binding.tvTitle.context.getSdpAsDp(14)
    }
}
