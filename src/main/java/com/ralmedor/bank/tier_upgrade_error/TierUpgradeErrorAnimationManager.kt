/*
 * Fades in the error screen's views in stages when it opens, and fades them out when it closes. On
 * open, the close label and title come first, then the upload button, then the bottom background
 * with the support button. On close, all children of the root fade out before the caller's
 * callback runs.
 */
package com.ralmedor.bank.tier_upgrade_error

import com.ralmedor.bank.databinding.FragmentTierUpgradeErrorBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class TierUpgradeErrorAnimationManager: NewBaseAnimationManager<FragmentTierUpgradeErrorBinding>() {
    override fun onOpen() {

        // Each of the three stages uses a 200 ms fade, so the opening takes about 600 ms if the
        // stages run one after another.
        animateSequential(
            animateTogether(
                binding.tvClose.fadeIn { duration = 200 },
                binding.tvTitle.fadeIn { duration = 200 }
            ),
            binding.btnUploadFilesAgain.fadeIn { duration = 200 },
            animateTogether(
                binding.vBackgroundBottom.fadeIn { duration = 200 },
                binding.btnContactSupport.fadeIn { duration = 200 },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateSequential(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } },
        ) {
            // The callback runs only from onEnd, so the caller's next step waits until the
            // fade-out has finished.
            onEnd = { callback() }
        }.start()
    }
}
