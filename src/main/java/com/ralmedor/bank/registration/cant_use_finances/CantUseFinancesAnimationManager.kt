/*
 * Runs the screen's opening animation when the base manager calls onOpen, fading in views from the
 * binding it inherits.
 */
package com.ralmedor.bank.registration.cant_use_finances

import com.ralmedor.bank.databinding.FragmentCantUseFinancesBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class CantUseFinancesAnimationManager : NewBaseAnimationManager<FragmentCantUseFinancesBinding>() {
    override fun onOpen() {
        // There are three steps of 200 ms each: the cancel label, then the title, then the support
        // button and bottom background fading in together, about 600 ms in all.
        val animations = arrayOf(
            binding.tvCancel.fadeIn { duration = 200 },
            binding.tvTitleTop.fadeIn { duration = 200 },
            arrayOf(
                binding.btnContactSupport.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            ).animateTogether()
        )
        animations.animateSequential().start()
    }
}
