/*
 * Plays the entrance animation for the card limits screen once its data has arrived. The cancel
 * and title views fade in over 100 ms, then each limit row fades in over 200 ms, with its label
 * and value group animated as a pair.
 */
package com.ralmedor.bank.card_limits

import com.ralmedor.bank.databinding.FragmentCardLimitsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class CardLimitsAnimationManager : NewBaseAnimationManager<FragmentCardLimitsBinding>() {

    fun animateOnReceivingData() {
        // The array order is the on-screen order: header first, then cash withdrawal, total spend
        // and the last row. Each animateTogether call pairs a label with its value group.
        val animators = arrayOf(
            binding.tvCancel.fadeIn { duration = 100L },
            binding.tvTitle.fadeIn { duration = 100L },
            animateTogether(
                binding.tvCashWithdrawalLimit.fadeIn { duration = 200L },
                binding.vgCashWithdrawalLimit.fadeIn { duration = 200L }
            ),
            animateTogether(
                binding.tvTotalSpendLimit.fadeIn { duration = 200L },
                binding.vgTotalSpendLimit.fadeIn { duration = 200L }
            ),
            animateTogether(
                binding.tvOtherActivityLimit.fadeIn { duration = 200L },
                binding.vgSingleTransactionLimit.fadeIn { duration = 200L }
            )
        )
        // The array is spread into animateSequential, and the combined animator is started
        // straight away.
        animateSequential(*animators).start()
    }
}
