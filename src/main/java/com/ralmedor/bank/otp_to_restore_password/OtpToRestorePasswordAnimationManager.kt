/*
 * Animates the OTP restore-password screen in and out. Opening disables touch, then a posted
 * sequence fades in the back link, the title and the code field one by one, then the bottom
 * background and the resend button together, and re-enables touch at the end. Closing fades all
 * root children out in parallel and only then invokes the caller's callback.
 */
package com.ralmedor.bank.otp_to_restore_password

import com.ralmedor.bank.databinding.FragmentOtpToRestorePasswordBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class OtpToRestorePasswordAnimationManager : NewBaseAnimationManager<FragmentOtpToRestorePasswordBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting delays the start until work already queued on the root's message queue has run,
        // such as its first layout pass.
        binding.root.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        binding.apply {
            val animation = arrayOf(
                tvBack.fadeIn { duration = 150 },
                tvTitleTop.fadeIn { duration = 150 },
                edVerificationCode.fadeIn { duration = 150 },
                animateTogether(
                    vBackgroundBottom.fadeIn { duration = 150 },
                    btnResendSms.fadeIn { duration = 150 },
                ),
            )
            animateSequential(*animation) {
                onEnd = { makeScreenTouchable() }
            }.start()
        }
    }

    private fun animateOnClose(callback: () -> Unit) {
        binding.apply {
            val animation = arrayOf(
                root.applyAnimationForChildren { fadeOut { duration = 200 } }
            )
            animateTogether(*animation) {
                onEnd = { callback.invoke() }
            }.start()
        }
    }
}
