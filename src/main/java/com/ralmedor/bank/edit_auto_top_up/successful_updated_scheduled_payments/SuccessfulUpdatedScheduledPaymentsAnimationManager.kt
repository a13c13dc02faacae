/*
 * Plays the success screen's entry and exit animations on its bound views: opening fades in the
 * logo and title, then the checkmark, then the button and bottom background; closing fades out the
 * root's children and then calls the caller's callback.
 */
package com.ralmedor.bank.edit_auto_top_up.successful_updated_scheduled_payments

import com.ralmedor.bank.databinding.FragmentSuccessfulUpdatedScheduledPaymentsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulUpdatedScheduledPaymentsAnimationManager:
    NewBaseAnimationManager<FragmentSuccessfulUpdatedScheduledPaymentsBinding>() {

    override fun onOpen() {
        // Three stages of 200 ms each, so the opening takes about 600 ms when run in order.
        animateSequential(
            animateTogether(
                binding.ivLogo.fadeIn { duration = 200 },
                binding.tvTitle.fadeIn { duration = 200 }
            ),
            binding.ivCheckmark.fadeIn { duration = 200 },
            animateTogether(
                binding.btnThanks.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 800 } }
        ) {
            // The callback waits for the 800 ms fade-out to end, so the caller can leave the
            // screen without cutting the animation short.
            onEnd = { callback() }
        }.start()
    }
}
