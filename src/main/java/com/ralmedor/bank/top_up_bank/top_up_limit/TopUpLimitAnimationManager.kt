/*
 * Builds the top-up limit screen's opening animation from 200 ms fade-ins of the cancel label,
 * title and increase buttons.
 */
package com.ralmedor.bank.top_up_bank.top_up_limit

import com.ralmedor.bank.databinding.FragmentTopUpLimitBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class TopUpLimitAnimationManager : NewBaseAnimationManager<FragmentTopUpLimitBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.tvCancelTopUp.fadeIn {
                duration = 200L
            },
            binding.tvTitle.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.btnIncrease.fadeIn {
                    duration = 200L
                },
                binding.btnIncreaseMax.fadeIn {
                    duration = 200L
                }
            )
        ).start()
    }

}
