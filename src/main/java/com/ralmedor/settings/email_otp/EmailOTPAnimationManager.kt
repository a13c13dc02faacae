/*
 * Fades the email OTP fragment's views in when it opens and out when it closes. Every fade lasts
 * 200 ms. On close, callback runs only after the fade-out ends, so the caller can wait for it
 * before leaving.
 */
package com.ralmedor.settings.email_otp

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentEmailOtpBinding

class EmailOTPAnimationManager : NewBaseAnimationManager<FragmentEmailOtpBinding>() {

    override fun onOpen() {
        // Opening runs in three steps. Cancel and title fade in together, then the continue
        // button, then the bottom background.
        animateSequential(
            animateTogether(
                binding.tvCancel.fadeIn { duration = 200 },
                binding.tvTitle.fadeIn { duration = 200 }
            ),
            binding.btnContinue.fadeIn { duration = 200 },
            animateTogether(
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            ),
        ).start()
    }

    /**
     * Every child of the root view fades out together, and callback is called from the onEnd of
     * that combined animation.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            }
        ) {
            onEnd = { callback() }
        }.start()
    }
}
