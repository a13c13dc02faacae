/*
 * Runs the deposit-money screen's entry and exit animations: views fade in one after another on
 * open, and on close every child of the root fades out together before the caller's callback runs.
 */
package com.ralmedor.bank.deposit_money

import com.ralmedor.bank.databinding.FragmentDepositMoneyBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class DepositMoneyAnimationManager : NewBaseAnimationManager<FragmentDepositMoneyBinding>() {
    override fun onOpen() {
        // The list order is the order in which views appear; the continue button and bottom
        // background are grouped so they fade in as one final step.
        animateSequential(
            binding.tvCancel.fadeIn { duration = 200 },
            binding.tvTitle.fadeIn { duration = 200 },
            binding.tvDeposit.fadeIn { duration = 200 },
            binding.tvYouWillGet.fadeIn { duration = 200 },
            binding.rvSelector.fadeIn { duration = 200 },
            animateTogether(
                binding.btnContinue.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) { onEnd = { callback() } }.start()
    }
}
