/*
 * Plays the entrance animation of the PIN-changed success screen. Touches are blocked, the first
 * frame is awaited, and then a title span animation runs. After it, the title, logo, check mark
 * and next button animate together. Closing adds no animation.
 */
package com.ralmedor.settings.pin_changed_success

import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPinChangedSuccessBinding

class PinChangedSuccessAnimationManager :
    NewBaseAnimationManager<FragmentPinChangedSuccessBinding>() {
    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting defers the animations until the view's pending work, such as layout, has run.
        binding.root.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        // The callback runs at once, so closing has no exit animation.
        callback.invoke()
    }

    private fun animateOnStart() {
        with(binding) {
            // Both span animations take START_SPAN and END_SPAN as their first two values,
            // followed by colors.
            val titleTextAnimation = tvTitle.spanShow {
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(R.color.black_23262C),
                )
                duration = 200L
                interpolator = LinearInterpolator()
            }

            val titleAnimation = tvTitle.textWithSpanShow {
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(R.color.black_23262C),
                    colorProvider.getColor(R.color.green_00FFD1),
                    colorProvider.getColor(R.color.black_23262C),
                )
                duration = 200L
            }

            // All four 200 ms animations run in parallel, so this step takes 200 ms and the whole
            // sequence about 400 ms.
            val textAnimation = animateTogether(
                titleAnimation,
                ivLogo.fadeIn { duration = 200L },
                ivCheckMark.fadeIn { duration = 200L },
                tvNext.fadeIn { duration = 200L },
            )

            animateSequential(
                titleTextAnimation,
                textAnimation
            ).start()
        }
        makeScreenTouchable()
    }

    companion object {
        private const val START_SPAN = 18
        private const val END_SPAN = 38
    }
}
