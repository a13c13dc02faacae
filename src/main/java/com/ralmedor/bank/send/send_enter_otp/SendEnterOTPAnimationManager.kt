/*
 * Fades the enter-OTP screen in when it opens and out when it closes. On open it calls
 * makeScreenUnTouchable and then plays the fade-in sequence. Touch is restored when that sequence
 * ends.
 */
package com.ralmedor.bank.send.send_enter_otp

import com.ralmedor.bank.databinding.FragmentSendEnterOtpBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SendEnterOTPAnimationManager : NewBaseAnimationManager<FragmentSendEnterOtpBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()

        // Posting to the root's queue runs the animation after the current pending view work.
        binding.root.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback = callback)
    }

    private fun animateOnStart() = with(binding) {
        animateSequential(
            /** 1. Header */
            tvBack.fadeIn { setDuration(200) },
            tvTitleTop.fadeIn { setDuration(200) },
            /** 2. Bottom Content */
            animateTogether(
                btnResendSms.fadeIn { setDuration(200) },
                vBackgroundBottom.fadeIn { setDuration(200) },
            ),
        ) {
            // Touch comes back only when the whole sequence ends, about 600 ms later.
            setOnEnd { makeScreenTouchable() }
        }.start()
    }

    private fun animateOnClose(callback: () -> Unit) = with(binding) {
        animateTogether(
            root.applyAnimationForChildren { fadeOut { setDuration(200) } },
        ) { setOnEnd(callback) }.start()
    }
}
