/*
 * Fades the selector's close label, confirm button and button background in on open and out on
 * close, acting on the binding held by the base class, and runs the caller's callback once the
 * close fade ends.
 */
package com.ralmedor.telecom.usage_history.usage_period_selector

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.databinding.FragmentSelectorBinding

class UsagePeriodSelectorAnimationManager: NewBaseAnimationManager<FragmentSelectorBinding>() {

    override fun onOpen() {
        // post runs the animation later from the view's message queue instead of inside onOpen.
        binding.root.post {
            animateOnStart()
        }
    }

    private fun animateOnStart() {
        // The close label fades in over 300 ms, then the button and its background fade in
        // together for 300 ms more, about 600 ms in all.
        animateSequential(
            binding.tvClose.fadeIn { duration = 300L },
            animateTogether(
                binding.btnConfirm.fadeIn { duration = 300L },
                binding.vBtnBackground.fadeIn { duration = 300L }
            )
        )
            .start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.tvClose.fadeOut { duration = 200L },
            animateTogether(
                binding.btnConfirm.fadeOut { duration = 200L },
                binding.vBtnBackground.fadeOut { duration = 200L }
            )
        ) {
            // The callback runs only when the 200 ms fade-out group ends.
            setOnEnd(callback)
        }.start()
    }
}
