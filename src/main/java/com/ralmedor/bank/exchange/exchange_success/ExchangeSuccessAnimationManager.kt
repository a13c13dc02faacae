/*
 * Plays the exchange success screen's opening animation when the screen opens. The receipt label
 * fades in first, then the title, and then the OK button and bottom background fade in together,
 * each with a duration of 200.
 */
package com.ralmedor.bank.exchange.exchange_success

import com.ralmedor.bank.databinding.FragmentExchangeSuccessBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class ExchangeSuccessAnimationManager: NewBaseAnimationManager<FragmentExchangeSuccessBinding>() {

    override fun onOpen() = animateOnOpen()

    private fun animateOnOpen() {
        animateSequential(
            binding.tvReceipt.fadeIn {
                duration = 200
            },
            binding.tvTitle.fadeIn {
                duration = 200
            },
            animateTogether(
                binding.btnOk.fadeIn {
                    duration = 200
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200
                }
            )

        ).start()
    }
}
