/*
 * Sets up the screen's open and close fades. On open it passes three steps to animateSequential:
 * the cancel and title fade-ins grouped together, then the resend button fade-in, then the bottom
 * background group, each lasting 200 ms. On close it fades every child of the root.
 */
package com.ralmedor.settings.enter_email_otp

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentEnterEmailOtpBinding

class EnterEmailOTPAnimationManager : NewBaseAnimationManager<FragmentEnterEmailOtpBinding>() {

    override fun onOpen() {
        animateSequential(
            animateTogether(
                binding.tvCancel.fadeIn {
                    duration = 200L
                },
                binding.tvTitleTop.fadeIn {
                    duration = 200L
                }
            ),
            binding.btnResendSms.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.vBackgroundBottom.fadeIn {
                    duration = 200L
                }
            )
        ).start()
    }

    /**
     * The caller's callback is invoked only from the onEnd hook of the combined fade-out, so
     * whoever waits on it sees the views already faded.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            }
        ) {
            onEnd = {
                callback()
            }
        }.start()
    }
}
