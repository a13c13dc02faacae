/*
 * Runs the enter-OTP screen's opening, closing and hint-toggle animations on the binding held by
 * the base manager. Opening blocks touches and fades views in one after another. Closing fades
 * every child of the root together and then runs the caller's callback.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentEnterOtpBinding

class EnterOTPAnimationManager : NewBaseAnimationManager<FragmentEnterOtpBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting moves the animation start to a later turn of the UI message queue instead of
        // running it inside onOpen.
        binding.root.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        // Three 250 ms fades run in order, then a 200 ms pair runs together, about 950 ms in all.
        val animatorSet = animateSequential(
            binding.tvBack.fadeIn { setDuration(250) },
            binding.tvCantReceiveCode.fadeIn { setDuration(250) },
            binding.tvTitleTop.fadeIn { setDuration(250) },

            animateTogether(
                binding.vBackgroundBottom.fadeIn { setDuration(200) },
                binding.btnResendSms.fadeIn { setDuration(200) }
            )
        ) {
            // The screen stays untouchable until the opening animation has finished
            onEnd = ::makeScreenTouchable
        }
        animatorSet.start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        val animatorSet = animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { setDuration(200) }
            }
        ) {
            // The caller's callback runs only after the fade-out ends.
            onEnd = callback
        }
        animatorSet.start()
    }

    fun fadeUkraineHint() {
        // Only an alpha of exactly 0 counts as hidden, so a hint caught mid-fade is faded out.
        val animator = if (binding.tvUkraineHint.alpha == 0f) {
            binding.tvUkraineHint.fadeIn { setDuration(200) }
        } else {
            binding.tvUkraineHint.fadeOut { setDuration(200) }
        }

        animator.start()
    }
}
