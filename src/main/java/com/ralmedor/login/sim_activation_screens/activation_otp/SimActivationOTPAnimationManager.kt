/*
 * Fades in the SIM activation OTP screen on open, with touch blocked until the fade-in sequence
 * ends, and fades out every child of the root together on close before calling the caller's
 * callback.
 */
package com.ralmedor.login.sim_activation_screens.activation_otp

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentSimActivationOtpBinding

class SimActivationOTPAnimationManager : NewBaseAnimationManager<FragmentSimActivationOtpBinding>() {
    override fun onOpen() {
        makeScreenUnTouchable()
        // Posted to the root view so the fade-in starts on a later UI-thread pass instead of
        // inside onOpen.
        binding.root.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        // The screen stays untouchable until this sequence's onEnd runs.
        animateSequential(
            binding.tvBack.fadeIn { duration = 250 },
            binding.tvTitleTop.fadeIn { duration = 250 },
            animateTogether(
                binding.vBackgroundBottom.fadeIn { duration = 200 },
                binding.btnResendSms.fadeIn { duration = 200 }
            )
        ) { onEnd = { makeScreenTouchable() } }.start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        // The callback is passed as onEnd, so the caller continues only after the fade-out ends.
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) { onEnd = callback }.start()
    }
}
