/*
 * Plays the card-inactive screen's entry and exit fades, 200 ms per step. On open, the back link
 * fades in, then the title, then the order button and bottom background together. On close, the
 * root's children fade out together, and the caller's callback runs only after that combined
 * animation ends.
 */
package com.ralmedor.bank.lost_and_stolen.card_inactive

import com.ralmedor.bank.databinding.FragmentCardInactiveBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class CardInactiveAnimationManager : NewBaseAnimationManager<FragmentCardInactiveBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.tvBackToMainScreen.fadeIn { duration = 200L },
            binding.tvTitleTop.fadeIn { duration = 200L },
            animateTogether(
                binding.btnOrderNewPhysicalCard.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L }
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200L }
            }
        ) {
            // Running the callback in onEnd rather than after start() means the caller's work
            // waits for the fade-out to finish.
            onEnd = { callback() }
        }.start()
    }
}
