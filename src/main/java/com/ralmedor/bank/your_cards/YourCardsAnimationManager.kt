/*
 * Runs the card screen's visual transitions. Opening fades in the fab and logo together. Closing
 * fades out the root's children over 200 ms and runs the caller's callback only after that fade
 * ends. The soft-blocked status recolors the views at once, with no animation.
 */
package com.ralmedor.bank.your_cards

import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentYourCardsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.base.extensions.tint

class YourCardsAnimationManager : NewBaseAnimationManager<FragmentYourCardsBinding>() {
    /**
     * Both colors are resolved on first access, so colorProvider is read only when the
     * soft-blocked recoloring runs.
     */
    private val blackColor: Int by lazy { colorProvider.getColor(R.color.black_23262C) }
    private val redColor: Int by lazy { colorProvider.getColor(R.color.red_FB564B) }

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        animateTogether(
            binding.fab.fadeIn { },
            binding.ivLogo.fadeIn { }
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback = callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            }
        ) {
            // The callback fires when the combined fade-out ends, not when it starts.
            onEnd = {
                callback()
            }
        }.start()
    }

    /**
     * Sets a red background and dark logo, plus icon and texts at once; nothing here restores the
     * previous colors.
     */
    fun animateForSoftBlockedClientStatus() {
        with(binding) {
            root.setBackgroundColor(redColor)
            ivLogo.tint(blackColor)
            ivPlus.tint(blackColor)
            tvClose.setTextColor(blackColor)
            tvCardAction.setTextColor(blackColor)
            tvNoActiveCards.setTextColor(blackColor)
        }
    }
}
