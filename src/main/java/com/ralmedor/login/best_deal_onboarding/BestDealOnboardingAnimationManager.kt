/*
 * Animates the onboarding screen's bound views: opening fades them in stage by stage, closing
 * fades out every child of the root together and runs the caller's callback when that fade ends.
 */
package com.ralmedor.login.best_deal_onboarding

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentBestDealOnboardingBinding

class BestDealOnboardingAnimationManager : NewBaseAnimationManager<FragmentBestDealOnboardingBinding>() {
    override fun onOpen() {
        // Four 200 ms stages play in order: back button, title with description, image, then next
        // button with bottom background.
        animateSequential(
            binding.btnBack.fadeIn { duration = 200 },
            animateTogether(
                binding.tvTitle.fadeIn { duration = 200 },
                binding.tvDescription.fadeIn { duration = 200 },
            ),
            binding.ivPhoneCardSim.fadeIn { duration = 200 },
            animateTogether(
                binding.btnNext.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 },
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            },
        ) {
            // The callback fires only after the fade-out finishes, so the caller's follow-up work
            // waits for it.
            onEnd = callback
        }.start()
    }
}
