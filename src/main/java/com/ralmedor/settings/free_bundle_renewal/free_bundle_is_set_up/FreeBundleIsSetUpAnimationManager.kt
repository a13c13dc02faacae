/*
 * Animates this screen in and out. Opening runs three steps one after another: logo and top title
 * fade in together, then the check mark, then the bottom button and its background together. Each
 * fade lasts 200 ms. Closing fades out every child of the root at once over 200 ms.
 */
package com.ralmedor.settings.free_bundle_renewal.free_bundle_is_set_up

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentFreeBundleIsSetUpBinding

class FreeBundleIsSetUpAnimationManager : NewBaseAnimationManager<FragmentFreeBundleIsSetUpBinding>() {
    override fun onOpen() {
        animateSequential(
            animateTogether(
                binding.ivLogo.fadeIn { duration = 200 },
                binding.tvTitleTop.fadeIn { duration = 200 }
            ),
            binding.ivCheckMark.fadeIn { duration = 200 },
            animateTogether(
                binding.tvBottomButton.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            }
        ) {
            // The callback runs only when the fade-out ends, so the caller's next step waits.
            onEnd = { callback.invoke() }
        }.start()
    }

}
