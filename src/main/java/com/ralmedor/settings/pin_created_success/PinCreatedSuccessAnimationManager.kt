/*
 * Plays the success screen's entrance animation and closes without one. onOpen defers the sequence
 * to the root view's queue. The sequence runs a title span step first, then a second title step
 * alongside fade-ins of the logo, check mark and continue text.
 */
package com.ralmedor.settings.pin_created_success

import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPinCreatedSuccessBinding

class PinCreatedSuccessAnimationManager : NewBaseAnimationManager<FragmentPinCreatedSuccessBinding>() {

    override fun onOpen() {
        // Posting queues the animation on the root view instead of running it inside onOpen.
        binding.root.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        // The callback runs at once, so closing adds no delay; the value that also returns is
        // discarded.
        callback.also { it() }
    }

    private fun animateOnStart() {
        // The grouped steps start only after the first span step ends, so the whole sequence takes
        // about 400 ms.
        animateSequential(
            spanShow(binding.tvTitle) {
                values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C))
                this.duration = 200
                interpolator = LinearInterpolator()
            },
            animateTogether(
                textWithSpanShow(binding.tvTitle) {
                    // This uses the same 18 to 38 range as the first step, followed by three
                    // colors.
                    values = listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.green_00FFD1),
                        colorProvider.getColor(R.color.black_23262C)
                    )
                    duration = 200
                },
                fadeIn(binding.ivLogo) {
                    duration = 200
                },
                fadeIn(binding.ivCheckMark) {
                    duration = 200
                },
                fadeIn(binding.tvContinue) {
                    duration = 200
                }
            )
        ).start()
    }

    companion object {
        /**
         * Both title steps read these bounds, so changing them moves both highlights together.
         */
        private const val START_SPAN = 18
        private const val END_SPAN = 38
    }
}
