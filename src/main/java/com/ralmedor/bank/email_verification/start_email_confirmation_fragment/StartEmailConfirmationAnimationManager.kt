/*
 * Runs the screen's entrance and exit fades: opening blocks touches and fades views in over three
 * stages, while closing fades the root's content out and then calls the caller's callback. Touch
 * stays off from onOpen until the last stage ends.
 */
package com.ralmedor.bank.email_verification.start_email_confirmation_fragment

import com.ralmedor.bank.databinding.FragmentStartEmailConfirmationBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class StartEmailConfirmationAnimationManager :
    NewBaseAnimationManager<FragmentStartEmailConfirmationBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Deferred with post so the fades start after the current UI-thread work, such as the
        // first layout, has run.
        binding.root.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        // The groups run one after another, each view fading for 200 ms, so the whole entrance
        // takes about 600 ms.
        animateSequential(
            animateTogether(
                binding.ivLogo.fadeIn { duration = 200L },
                binding.tvCancel.fadeIn { duration = 200L },
                binding.tvTitleTop.fadeIn { duration = 200L },
            ),
            animateTogether(
                binding.tvBottomTitle.fadeIn { duration = 200L },
                binding.tvEmailAddress.fadeIn { duration = 200L },
            ),
            animateTogether(
                binding.btnNext.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L },
            )
        ) {
            // Touch comes back only once the final group has finished.
            onEnd = ::makeScreenTouchable
        }.start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        ) {
            // The callback runs only after the 200 ms fade ends, so whatever the caller does next
            // waits for it.
            onEnd = callback
        }.start()
    }
}
