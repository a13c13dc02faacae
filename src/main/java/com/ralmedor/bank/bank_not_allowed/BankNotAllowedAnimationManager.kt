/*
 * Animates the screen's views in and out. Opening fades in the close text, then the title, then
 * the activate button and bottom background together. Closing fades out every child of the root
 * view at once and calls the caller's callback from the animation's end hook.
 */
package com.ralmedor.bank.bank_not_allowed

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.bank.databinding.FragmentBankNotAllowedBinding

class BankNotAllowedAnimationManager : NewBaseAnimationManager<FragmentBankNotAllowedBinding>() {
    override fun onOpen() {
        animateSequential(
            binding.tvClose.fadeIn {
                duration = 200
            },
            binding.tvTitle.fadeIn {
                duration = 200
            },
            animateTogether(
                binding.btnActivateSim.fadeIn {
                    duration = 200
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200
                },
            ),
        ).start()
    }

    /**
     * The callback waits until the fade-out finishes, so whatever the caller does next (such as
     * navigating) happens after the views are hidden.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            },
        ) {
            onEnd = {
                callback()
            }
        }.start()
    }
}
