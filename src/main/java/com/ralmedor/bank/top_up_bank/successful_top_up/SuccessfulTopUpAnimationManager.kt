/*
 * Fades in the successful top-up screen in two stages: the top title first, then the two buttons
 * and the bottom background together, each fade set to 300.
 */
package com.ralmedor.bank.top_up_bank.successful_top_up

import com.ralmedor.bank.databinding.FragmentSuccessfulTopUpBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class SuccessfulTopUpAnimationManager :
    NewBaseAnimationManager<FragmentSuccessfulTopUpBinding>() {

    override fun onOpen() {

        // The combined animation is built in full and only runs once start() is called at the end.
        animateSequential(
            binding.tvTitleTop.fadeIn {
                duration = 300L
            },

            animateTogether(
                binding.btnThanks.fadeIn {
                    duration = 300
                },
                binding.btnContinue.fadeIn {
                    duration = 300
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 300
                }
            )

        ).start()

    }
}
