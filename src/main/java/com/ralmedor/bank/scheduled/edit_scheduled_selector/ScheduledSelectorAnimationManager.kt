/*
 * Fades in the payment date and cancel label together over 300 ms, then the confirm button and its
 * bottom background together.
 */
package com.ralmedor.bank.scheduled.edit_scheduled_selector

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.bank.databinding.FragmentScheduledSelectorBinding

class ScheduledSelectorAnimationManager : NewBaseAnimationManager<FragmentScheduledSelectorBinding>() {
    /**
     * The two groups are passed to animateSequential, so the button pair is queued after the label
     * pair.
     */
    override fun onOpen() {
        animateSequential(
            animateTogether(
                binding.tvPaymentDate.fadeIn { duration = 300 },
                binding.tvCancel.fadeIn { duration = 300 }
            ),
            animateTogether(
                binding.btnConfirm.fadeIn { duration = 300 },
                binding.vBackgroundBottomBtn.fadeIn { duration = 300 }
            )
        ).start()
    }
}
