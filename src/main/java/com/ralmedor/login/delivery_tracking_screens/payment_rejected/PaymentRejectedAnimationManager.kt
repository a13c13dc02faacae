/*
 * Runs the entry and exit animations for the payment-rejected delivery status screen. onOpen
 * builds one sequential chain: the logo fade, two span animations on tvPaymentRejected that share
 * the START_SPAN and END_SPAN bounds, the support button fade, and then a group that fades the
 * reorder button and the bottom background together. onClose fades out every child of the root
 * view as one group. It invokes the caller's callback only when that group ends.
 */
package com.ralmedor.login.delivery_tracking_screens.payment_rejected

import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.R
import com.ralmedor.login.databinding.DeliveryStatusPaymentRejectedBinding

class PaymentRejectedAnimationManager : NewBaseAnimationManager<DeliveryStatusPaymentRejectedBinding>() {
    override fun onOpen() {
        with(binding) {
            // The last entry is itself a together-group, so its two fades run side by side as the
            // final step of the chain.
            animateSequential(*arrayOf(
                ivLogo.fadeIn {
                    duration = 200
                },
                tvPaymentRejected.spanShow {
                    // values holds the two span bounds followed by one color, while the next step
                    // passes the same bounds followed by three colors.
                    values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C))
                    duration = 100L
                    interpolator = LinearInterpolator()
                },
                tvPaymentRejected.textWithSpanShow {
                    values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.red_FB564B), colorProvider.getColor(R.color.black_23262C)
                    )
                    duration = 100L
                },
                btnContactSupport.fadeIn {
                    duration = 200L
                },
                animateTogether(*arrayOf(
                    btnOrderSimAgain.fadeIn {
                        duration = 200L
                    },
                    vBackgroundBottom.fadeIn {
                        duration = 200L
                    }
                ))
            )).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(*arrayOf(
            binding.root.applyAnimationForChildren {
                fadeOut { }
            }
        )) {
            // The callback runs only from onEnd, so anything the caller does next waits until the
            // fade-out has finished.
            onEnd = {
                callback.invoke()
            }
        }.start()
    }

    companion object {
        /**
         * Both span steps read these constants, so changing one moves the range for both.
         */
        const val START_SPAN = 20
        const val END_SPAN = 32
    }
}
