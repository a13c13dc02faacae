/*
 * Runs this screen's enter and exit animations on the bound views: opening fades in logo and
 * cancel, then the card pager, then the order button with its bottom background, each 200 ms;
 * closing fades out all root children together over 800 ms.
 */
package com.ralmedor.bank.choose_card_to_order

import com.ralmedor.bank.databinding.FragmentChooseCardToOrderBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ChooseCardToOrderAnimationManager: NewBaseAnimationManager<FragmentChooseCardToOrderBinding>() {

    override fun onOpen() {
        val animators = arrayOf (
            animateTogether(
                binding.ivLogo.fadeIn { duration = 200 },
                binding.tvCancel.fadeIn { duration = 200 }
            ),
            binding.vpCards.fadeIn{ duration = 200 },
            animateTogether(
                binding.btnOrderCard.fadeIn{ duration = 200 },
                binding.vBackgroundBottom.fadeIn{ duration = 200 }
            )
        )
        // The spread passes the three steps in the order listed, and each waits for the one before
        // it.
        animateSequential(*animators).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root
                .applyAnimationForChildren {
                    fadeOut {
                        duration = 800
                    }
                }
        ) {
            // The callback is held until the fade-out ends, so the caller's next step comes after
            // the views have vanished.
            setOnEnd { callback() }
        }.start()
    }
}
