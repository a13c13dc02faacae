/*
 * Plays the account screen's entry animation. When the screen opens, the animation is posted to
 * the root view's queue instead of running at once. The balance, account info and history views
 * then fade in step by step.
 */
package com.ralmedor.bank.account

import com.ralmedor.bank.databinding.FragmentAccountBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class AccountAnimationManager : NewBaseAnimationManager<FragmentAccountBinding>() {

    override fun onOpen() {
        binding.root.post {
            animateOnStart()
        }
    }

    private fun animateOnStart() {
        with(binding) {
            // If the steps run back to back and each grouped pair fades in parallel, the sequence
            // lasts 100 + 100 + 200 + 200 + 200 = 800 ms.
            animateSequential(
                tvYourCards.fadeIn { duration = 100 },
                viewBgBalance
                    .fadeIn { duration = 100 },
                animateTogether(
                    tlbBalance
                        .fadeIn { duration = 200 },
                    tvFrozenStateText
                        .fadeIn { duration = 200 }
                ),
                vgAccountInfo.fadeIn { duration = 200 },
                animateTogether(
                    vgDividerContainer.fadeIn { duration = 200 },
                    rvHistory.fadeIn { duration = 200 }
                )
            ).start()
        }
    }
}
