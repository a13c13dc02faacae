/*
 * Runs the enter and exit animations for this screen. On open, the logo fades in, then the title,
 * then the OK button and the bottom background fade in together, so the entrance takes about 600
 * ms. On close, the animation built from the root's children fades out, and the caller is told
 * when it ends.
 */
package com.ralmedor.settings.card.successful_finance_auto_top_up_cancel

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentSuccessfulFinanceAutoTopUpCancelBinding

class SuccessfulFinanceAutoTopUpCancelAnimationManager :
    NewBaseAnimationManager<FragmentSuccessfulFinanceAutoTopUpCancelBinding>() {
    override fun onOpen() {
        animateSequential(
            binding.ivLogo.fadeIn { duration = 200L },
            binding.tvTitleTop.fadeIn { duration = 200L },
            animateTogether(
                binding.btnOk.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200L }
            }
        ) {
            // The callback runs only after the fade-out ends, so the caller acts once the views
            // are hidden.
            onEnd = {
                callback()
            }
        }.start()
    }
}
