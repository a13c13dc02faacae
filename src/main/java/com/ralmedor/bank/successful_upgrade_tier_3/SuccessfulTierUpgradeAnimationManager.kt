/*
 * Fades the tier-upgrade success screen in and out. On open, the logo fades in, then the title,
 * then the OK button and bottom background together, at 200 ms per step. On close, all children of
 * the root fade out together.
 */
package com.ralmedor.bank.successful_upgrade_tier_3

import com.ralmedor.bank.databinding.FragmentSuccessfulTierUpgradeBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulTierUpgradeAnimationManager :
    NewBaseAnimationManager<FragmentSuccessfulTierUpgradeBinding>() {

override fun onOpen() {
    animateSequential(
        binding.ivLogo.fadeIn { duration = 200L },
        binding.tvTitleTop.fadeIn { duration = 200L },
        animateTogether(
            binding.btnOk.fadeIn { duration = 200L },
            binding.vBackgroundBottom.fadeIn { duration = 200L },
        )
    ).start()
}

override fun onClose(callback: () -> Unit) {
    animateTogether(
        binding.root.applyAnimationForChildren {
            fadeOut { duration = 200L }
        }
    ) {
        // The callback runs only when the fade-out ends, so a caller's navigation waits about 200
        // ms.
        onEnd = {
            callback()
        }
    }.start()
}
}
