/*
 * When the success screen opens, its views fade in over three sequential steps of 200 ms each. The
 * logo and top title fade first, then the check mark, then the thanks button with the bottom
 * background.
 */
package com.ralmedor.bank.scheduled.successful_create_scheduled

import com.ralmedor.bank.databinding.FragmentSuccessfulCreateScheduledBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class SuccessfulCreateScheduledAnimationManager :
    NewBaseAnimationManager<FragmentSuccessfulCreateScheduledBinding>() {

    override fun onOpen() {
        arrayOf(
            animateTogether(
                binding.ivLogo.fadeIn { duration = 200 },
                binding.tvTitleTop.fadeIn { duration = 200 },
            ),
            binding.ivCheckMark.fadeIn { duration = 200 },
            animateTogether(
                binding.btnThanks.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 },
            )
        )
            .run {
                // The spread operator passes the three steps as varargs in array order; nothing
                // plays until start is called.
                animateSequential(*this).start()
            }
    }

}
