/*
 * Builds the entry and exit animations for the accounts-not-empty error screen from fade effects
 * on its binding's views. On open, the back text fades in first, then the top title, then the
 * button and its background fade in together. On close, every child of the root fades out at once,
 * and the caller's callback runs when that group ends.
 */
package com.ralmedor.bank.error_accounts_are_not_empty

import com.ralmedor.bank.databinding.FragmentErrorAccountsNotEmptyBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorAccountsNotEmptyAnimationManager : NewBaseAnimationManager<FragmentErrorAccountsNotEmptyBinding>() {

    override fun onOpen() {
        val tvBackAnimation = binding.tvBack.fadeIn {
            duration = 200L
        }

        val tvTitleTopAnimation = binding.tvTitleTop.fadeIn {
            duration = 200L
        }

        val buttonsAnimation = animateTogether(
            binding.btnToMyAccounts.fadeIn {
                duration = 200L
            },
            binding.vBtnBackground.fadeIn {
                duration = 200L
            }
        )

        // Each 200 ms step waits for the one before it, so the full entry takes about 600 ms.
        animateSequential(
            tvBackAnimation,
            tvTitleTopAnimation,
            buttonsAnimation
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        ) {
            onEnd = { callback.invoke() }
        }.start()
    }
}
