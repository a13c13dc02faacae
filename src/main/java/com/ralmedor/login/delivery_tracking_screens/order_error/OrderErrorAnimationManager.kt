/*
 * Runs the order error screen's entry and exit animations on views from the base manager's
 * binding. On open, the logo fades in, then two span steps run on tvOrderError over the shared
 * START_SPAN..END_SPAN range, then the support button and bottom background fade in together. On
 * close, the root's children fade out and the caller's callback is passed to onEnd, so closing
 * work waits for the fade.
 */
package com.ralmedor.login.delivery_tracking_screens.order_error

import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentOrderErrorBinding

class OrderErrorAnimationManager : NewBaseAnimationManager<FragmentOrderErrorBinding>() {
    companion object {
        /**
         * START_SPAN and END_SPAN bound the part of tvOrderError passed to both span steps.
         */
        const val START_SPAN = 0
        const val END_SPAN = 11
    }

    override fun onOpen() {
        with(binding) {
            // The spread operator unpacks the array into animateSequential's vararg in the listed
            // order; the fades last 200 ms each and the span steps 100 ms each.
            animateSequential(
                *arrayOf(
                    ivLogo.fadeIn {
                        duration = 200L
                    },
                    tvOrderError.spanShow {
                        values = listOf(
                            START_SPAN,
                            END_SPAN,
                            colorProvider.getColor(R.color.black_23262C)
                        )
                        duration = 100L
                        interpolator = LinearInterpolator()
                    },
                    tvOrderError.textWithSpanShow {
                        values = listOf(
                            START_SPAN,
                            END_SPAN,
                            colorProvider.getColor(R.color.black_23262C),
                            colorProvider.getColor(R.color.red_FB564B),
                            colorProvider.getColor(R.color.black_23262C)
                        )
                        duration = 100L
                    },
                    animateTogether(
                        *arrayOf(
                            btnContactSupport.fadeIn { duration = 200L },
                            vBackgroundBottom.fadeIn { duration = 200L },
                        )
                    )
                )
            ).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        val viewsToAnimate = arrayOf(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        )
        // callback runs only from onEnd, so work done inside it follows the 200 ms fade.
        animateTogether(*viewsToAnimate) { onEnd = { callback() } }.start()
    }
}
