/*
 * Fades in the exchange details screen in three stages when it opens, building animators for the
 * bound views and running them as one chain.
 */
package com.ralmedor.bank.exchange.exchange_details

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.bank.databinding.FragmentExchangeDetailsBinding

class ExchangeDetailsAnimationManager : NewBaseAnimationManager<FragmentExchangeDetailsBinding>() {

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        val animatorTop =
            animateTogether(binding.tvBack.fadeIn { duration = 200 }, binding.tvTitleInfo.fadeIn { duration = 200 })
        val animatorInfo =
            binding.vgInfo.fadeIn { duration = 200 }
        val animatorBottom = animateTogether(
            binding.btnExchange.fadeIn { duration = 200 }, binding.vBackgroundBottom.fadeIn { duration = 200 }
        )
        // The back and title views fade together, then the info group, then the exchange button
        // with the bottom background; every fade lasts 200 ms, so the three stages take about 600
        // ms if run one after another.
        animateSequential(animatorTop, animatorInfo, animatorBottom).start()
    }
}
