/*
 * Fades the back label and the subscription scroll content in together on open and out together on
 * close, each over 200 ms. The close path passes the caller's callback through to the combined
 * animation.
 */
package com.ralmedor.settings.subscription

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.databinding.FragmentSubscriptionBinding

class SubscriptionAnimationManager :
    NewBaseAnimationManager<FragmentSubscriptionBinding>() {

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        with(binding) {
            animateTogether(
                tvBack.fadeIn { duration = 200 },
                nsvSubscription.fadeIn { duration = 200 },
            ).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(onEndCallback: () -> Unit) {
        with(binding) {
            animateTogether(
                tvBack.fadeOut { duration = 200 },
                nsvSubscription.fadeOut { duration = 200 },
            ) {
                // Called from the block given to animateTogether rather than after start(), so it
                // is tied to the combined fade-out instead of to this call.
                onEndCallback.invoke()
            }.start()
        }
    }
}
