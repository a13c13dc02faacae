/*
 * Fades the free SIM onboarding screen in and out. Opening shows the back button, then the title,
 * then the image, next button and bottom background together, each fade lasting 200 ms.
 */
package com.ralmedor.telecom.free_telecom_onboarding

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentFreeSimOnboardingBinding

class FreeSimOnboardingAnimationManager : NewBaseAnimationManager<FragmentFreeSimOnboardingBinding>() {
    override fun onOpen() {
        animateSequential(
            binding.btnBack.fadeIn { duration = 200L },
            binding.tvTitle.fadeIn { duration = 200L },
            animateTogether(
                binding.ivFree.fadeIn { duration = 200L },
                binding.btnNext.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // The callback runs only after every child's fade-out ends, so callers act once the screen
        // is hidden.
        animateTogether(binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }) { setOnEnd(callback) }.start()
    }
}
