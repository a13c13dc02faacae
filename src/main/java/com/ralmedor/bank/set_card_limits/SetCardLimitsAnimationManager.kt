/*
 * Runs the card-limit screen's entry animation in one of two layouts. Each method first makes its
 * own limits container visible, then builds one sequence of fadeIn steps from the inherited
 * binding, each lasting 200 ms, and starts it.
 */
package com.ralmedor.bank.set_card_limits

import com.ralmedor.bank.databinding.FragmentSetCardLimitsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.show

class SetCardLimitsAnimationManager : NewBaseAnimationManager<FragmentSetCardLimitsBinding>() {

    fun animateForSingleTransactionLimit() {
        // show() is called before the sequence is built, so the container is made visible ahead of
        // its own fade step.
        binding.llSingleTransactionLimit.show()
        // Four steps, in this order: back and reset fade together, then the limits container, then
        // the keyboard, then the button and bottom background together.
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = 200 },
                binding.tvReset.fadeIn { duration = 200 },
            ),
            binding.llSingleTransactionLimit.fadeIn { duration = 200 },
            binding.inKeyboard.fadeIn { duration = 200 },
            animateTogether(
                binding.btnSetLimits.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }

    fun animateForWithdrawalOrTotalSpendLimits() {
        // This uses the same step order as animateForSingleTransactionLimit, with the withdrawal
        // and total container as the second step. The single-limit container is left untouched
        // here.
        binding.llWithdrawalAndTotalLimits.show()
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = 200 },
                binding.tvReset.fadeIn { duration = 200 },
            ),
            binding.llWithdrawalAndTotalLimits.fadeIn { duration = 200 },
            binding.inKeyboard.fadeIn { duration = 200 },
            animateTogether(
                binding.btnSetLimits.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }
}
