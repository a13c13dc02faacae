/*
 * Runs the fade animations that show and hide the scheduled transaction details screen, working on
 * the binding the base manager provides. Opening reveals the views in four ordered stages, and
 * closing fades everything out before handing control back to the caller.
 */
package com.ralmedor.bank.scheduled.scheduled_transaction_details

import com.ralmedor.bank.databinding.FragmentScheduledTransactionDetailsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ScheduledTransactionDetailsAnimationManager : NewBaseAnimationManager<FragmentScheduledTransactionDetailsBinding>() {

    override fun onOpen() {
        // Stages are passed to animateSequential in order: back and close buttons (100 ms), title
        // (100 ms), all twelve detail titles and values together (200 ms), then the confirm button
        // with its bottom background (200 ms).
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = 100L },
                binding.tvClose.fadeIn { duration = 100L },
            ),
            binding.tvTitle.fadeIn { duration = 100L },
            animateTogether(
                binding.tvAmountTitle.fadeIn { duration = 200L },
                binding.tvAmount.fadeIn { duration = 200L },
                binding.tvFromTitle.fadeIn { duration = 200L },
                binding.tvFrom.fadeIn { duration = 200L },
                binding.tvCommissionTitle.fadeIn { duration = 200L },
                binding.tvCommission.fadeIn { duration = 200L },
                binding.tvRecipientTitle.fadeIn { duration = 200L },
                binding.tvRecipient.fadeIn { duration = 200L },
                binding.tvRepeatTitle.fadeIn { duration = 200L },
                binding.tvRepeat.fadeIn { duration = 200L },
                binding.tvNextTransactionTitle.fadeIn { duration = 200L },
                binding.tvNextTransaction.fadeIn { duration = 200L },
            ),
            animateTogether(
                binding.btnConfirm.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // Fade out every child of the root, then notify the caller
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        ) {
            // The callback is bound to the end of the combined fade, so the caller continues only
            // after the views have faded out, not when onClose returns.
            onEnd = { callback() }
        }.start()
    }
}
