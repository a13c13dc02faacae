/*
 * Drives the payment-processing screen's entry and exit animations over the fragment's view
 * binding. On open, the logo and support-chat link fade in together. Then two span animations run
 * on the processing text, and finally the bottom description fades in. Each step waits for the one
 * before it to end. On close, all of the root's children fade out together, and the caller's
 * callback runs only once that group has finished.
 */
package com.ralmedor.login.delivery_tracking_screens.payment_processing

import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentPaymentProcessingBinding

class PaymentProcessingAnimationManager : NewBaseAnimationManager<FragmentPaymentProcessingBinding>() {

    override fun onOpen() {
        animateSequential(
            animateTogether(
                binding.ivLogo.fadeIn { setDuration(200) },
                binding.tvSupportChat.fadeIn { setDuration(200) }

            ),
            binding.tvProcessingPayment.spanShow {
                setDuration(100)
                // The first two values are the span bounds and the third is the highlight colour,
                // in the order spanShow reads them.
                setValues(
                    listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.green_00FFD1)
                    )
                )
                // Linear timing keeps the span reveal at an even pace instead of easing in and
                // out.
                interpolator = LinearInterpolator()
            },
            binding.tvProcessingPayment.textWithSpanShow {
                // Uses the same START_SPAN and END_SPAN bounds as the step above, so this step
                // works on the span that was just highlighted.
                setValues(
                    listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.green_00FFD1)
                    )
                )
                setDuration(100)
            },
            binding.tvBottomDescription.fadeIn { setDuration(200) }
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { setDuration(200) }
            }
        ) {
            // Running the callback only after the fade ends means whatever it does, such as
            // leaving the screen, does not cut the exit animation short.
            setOnEnd { callback.invoke() }
        }.start()
    }

    companion object {
        /**
         * Both span steps use these bounds, so changing one value changes both animations.
         */
        private const val START_SPAN = 30
        private const val END_SPAN = 40
    }
}
