/*
 * Fades in the card-history screen in three timed stages when it opens, and tints the root
 * background red in soft-blocking mode.
 */
package com.ralmedor.bank.card_history

import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCardHistoryBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class CardsHistoryAnimationManager(private val isSoftBlocking: Boolean): NewBaseAnimationManager<FragmentCardHistoryBinding>() {

    override fun onOpen() {
        val titleAnimator = binding.tvTitle.fadeIn { duration = DURATION }
        val cardsAnimator = binding.llMaskedPans.fadeIn { duration = DURATION }
        val cancelAnimator = binding.tvCancel.fadeIn { duration = DURATION }
        // The title, masked cards and cancel text fade together as one first stage.
        val headerElementsAnimator = animateTogether(titleAnimator, cardsAnimator, cancelAnimator)
        val dividerAnimator = binding.ivDivider.fadeIn { duration = DURATION }
        val historyAnimator = binding.rvHistory.fadeIn { duration = DURATION }

        // Stages run in order: header, divider, then history list, each 200 ms, about 600 ms in
        // total.
        animateSequential(headerElementsAnimator, dividerAnimator, historyAnimator).start()

        // The red background is applied at once, not animated.
        if (isSoftBlocking) {
            binding.root.setBackgroundColor(redColor)
        }
    }

    /**
     * Resolved lazily, so the colour is looked up only when soft blocking needs it.
     */
    private val redColor by lazy { colorProvider.getColor(R.color.red_FB564B) }

    companion object {
        private const val DURATION = 200L
    }
}
