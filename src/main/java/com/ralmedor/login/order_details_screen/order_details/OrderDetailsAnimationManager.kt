/*
 * Fades the order details screen's views in one after another when it opens, and fades them all
 * out together when it closes. The screen is made untouchable at the start of opening and made
 * touchable again only when the last fade-in ends.
 */
package com.ralmedor.login.order_details_screen.order_details

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.login.databinding.FragmentOrderDetailsBinding

class OrderDetailsAnimationManager : NewBaseAnimationManager<FragmentOrderDetailsBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting to the root view runs the entrance on a later turn of the main thread's queue
        // instead of inside onOpen itself.
        binding.root.post {
            animateOnStart()
        }
    }

    private fun animateOnStart() {
        // Five sequential steps of 200 ms each, with the checkout button and bottom background
        // sharing the last step, give an entrance of about 1000 ms.
        val animators = arrayOf(
            binding.tvBack.fadeIn { duration = 200L },
            binding.tvTopTitle.fadeIn { duration = 200L },
            binding.svData.fadeIn { duration = 200L },
            binding.btnAddPromoCode.fadeIn { duration = 200L },
            animateTogether(
                binding.btnProceedToCheckout.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L },
            ),
        )

        animateSequential(*animators) {
            onEnd = ::makeScreenTouchable
        }.start()
    }

    override fun onClose(callback: () -> Unit) {
        val animators = arrayOf(
            binding.tvBack.fadeOut { duration = 200L },
            binding.tvTopTitle.fadeOut { duration = 200L },
            binding.svData.fadeOut { duration = 200L },
            binding.btnAddPromoCode.fadeOut { duration = 200L },
            binding.btnProceedToCheckout.fadeOut { duration = 200L },
            binding.vBackgroundBottom.fadeOut { duration = 200L },
        )

        animateTogether(*animators) {
            // The caller's callback runs once the shared fade-out ends, about 200 ms after start.
            onEnd = { callback() }
        }.start()
    }
}
