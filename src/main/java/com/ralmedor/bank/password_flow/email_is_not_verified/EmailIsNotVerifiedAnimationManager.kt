/*
 * Fades the email-not-verified screen's views in stages on open, and on close fades the root's
 * children together and then reports back.
 */
package com.ralmedor.bank.password_flow.email_is_not_verified

import com.ralmedor.bank.databinding.FragmentEmailIsNotVerifiedBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class EmailIsNotVerifiedAnimationManager : NewBaseAnimationManager<FragmentEmailIsNotVerifiedBinding>() {

    override fun onOpen() {
        binding.apply {
            // Each step waits for the one before it, so the back text, the title and the bottom
            // group start at 0, 200 and 400 ms.
            animateSequential(
                tvBack.fadeIn {
                    duration = 200L
                },
                tvTitleTop.fadeIn {
                    duration = 200L
                },
                animateTogether(
                    btnContactSupport.fadeIn {
                        duration = 200L
                    },
                    btnVerfiyEmail.fadeIn {
                        duration = 200L
                    },
                    vBackgroundBottom.fadeIn {
                        duration = 200L
                    }
                ),
            ).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 400L
                }
            }
        ) {
            // The callback fires only after the 400 ms fade ends, so the caller acts once the
            // views are hidden.
            onEnd = {
                callback()
            }
        }.start()
    }
}
