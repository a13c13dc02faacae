/*
 * Fade animations for the free SIM order success screen: playStartAnimation reveals the views in
 * stages, and onClose fades the whole root out and then runs the caller's callback.
 */
package com.ralmedor.telecom.free_sim_order_success

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.telecom.databinding.FragmentFreeSimOrderSuccessBinding

class FreeSimOrderSuccessAnimationManager :
    NewBaseAnimationManager<FragmentFreeSimOrderSuccessBinding>() {

    fun playStartAnimation() {
        // Stages run one after another and views within a stage run together, so the entrance
        // takes about 600 ms: logo and title, then the checkmark, then the buttons and bottom
        // background.
        animateSequential(
            animateTogether(
                binding.ivLogo.fadeIn { duration = 200L },
                binding.tvTitle.fadeIn { duration = 200L },
            ),
            binding.ivCheckmark.fadeIn { duration = 200L },
            animateTogether(
                binding.btnTop.fadeIn { duration = 200L },
                binding.btnBottom.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // The callback runs only when the fade ends, so callers can hold navigation until the
        // screen is gone.
        binding.root.fadeOut {
            duration = 200L
            setOnEnd(callback)
        }.start()
    }
}
