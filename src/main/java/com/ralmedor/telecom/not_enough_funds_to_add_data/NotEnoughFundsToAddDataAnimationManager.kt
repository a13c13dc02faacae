/*
 * Runs the fade animations for the not-enough-funds-to-add-data screen. Opening fades its views in
 * over three stages of 100 ms. Closing fades the root's children out together over 400 ms, then
 * calls the caller's callback.
 */
package com.ralmedor.telecom.not_enough_funds_to_add_data

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentNotEnoughFundsToAddDataBinding

class NotEnoughFundsToAddDataAnimationManager : NewBaseAnimationManager<FragmentNotEnoughFundsToAddDataBinding>() {

    override fun onOpen() {
        // The stages run one after another, so the entrance takes about 300 ms: balance and cancel
        // first, then the title, then the top-up button with the bottom background.
        animateSequential(
            animateTogether(
                binding.tvBalance.fadeIn {
                    duration = 100L
                },
                binding.tvCancel.fadeIn {
                    duration = 100L
                },
            ),
            binding.tvTitle.fadeIn {
                duration = 100L
            },
            animateTogether(
                binding.btnTopUp.fadeIn {
                    duration = 100L
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 100L
                },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 400L }
            }
        ) {
            // The callback runs only when the fade ends, so the caller's next step waits for it.
            onEnd = { callback() }
        }.start()
    }
}
