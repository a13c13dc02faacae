/*
 * Runs fade animations for the deletion confirmation screen: views fade in step by step on open,
 * and all root children fade out together on close.
 */
package com.ralmedor.bank.scheduled.successful_delete_regular

import com.ralmedor.bank.databinding.FragmentSuccessfulDeleteRegularBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulDeleteRegularAnimationManager :
    NewBaseAnimationManager<FragmentSuccessfulDeleteRegularBinding>() {

    override fun onOpen() {
        // The three steps run one after another, about 600 ms in total, because the button and
        // bottom background fade together.
        animateSequential(
            binding.ivLogo.fadeIn { duration = 200 },
            binding.tvTitleTop.fadeIn { duration = 200 },
            animateTogether(
                binding.btnOk.fadeIn { duration = 200 },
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
            // The callback runs only when the fade-out ends, so the caller's close action waits
            // for the animation.
            onEnd = { callback() }
        }.start()
    }
}
