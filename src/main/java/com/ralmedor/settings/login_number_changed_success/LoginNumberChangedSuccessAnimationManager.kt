/*
 * Plays the entrance animation of a success screen and closes with no animation. Opening blocks
 * touches and posts the animation to the root view so it runs later on the UI thread. The
 * animation has two 200 ms phases in sequence: a span effect on tvTitle, then a second span effect
 * alongside fade-ins of four other views. Touches come back only from the sequence's end handler.
 */
package com.ralmedor.settings.login_number_changed_success

import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentLoginNumberChangedSuccessBinding

class LoginNumberChangedSuccessAnimationManager :
    NewBaseAnimationManager<FragmentLoginNumberChangedSuccessBinding>() {

    /**
     * Input stays blocked from here until the start animation of animateOnStart ends.
     */
    override fun onOpen() {
        makeScreenUnTouchable()
        binding.root.post {
            animateOnStart()
        }
    }

    /**
     * Closing plays nothing and calls the callback straight away.
     */
    override fun onClose(callback: (() -> Unit)) {
        callback()
    }

    companion object {
        /**
         * Both span animations receive these as their first two values, so both phases target the
         * same range of tvTitle.
         */
        private const val START_SPAN = 25
        private const val END_SPAN = 36
    }

    private fun animateOnStart() {
        animateSequential(
            spanShow(
                binding.tvTitle,
                {
                    setValues(listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C)))
                    duration = 200
                    interpolator = LinearInterpolator()
                }
            ),
            animateTogether(
                textWithSpanShow(
                    binding.tvTitle,
                    {
                        // The three colours after the range start and end with the same black and
                        // have green between them.
                        setValues(
                            listOf(
                                START_SPAN,
                                END_SPAN,
                                colorProvider.getColor(R.color.black_23262C),
                                colorProvider.getColor(R.color.green_00FFD1),
                                colorProvider.getColor(R.color.black_23262C)
                            )
                        )
                        duration = 200
                    }
                ),
                fadeIn(binding.tvTitleNumber, {
                    duration = 200
                }),
                fadeIn(binding.ivLogo, {
                    duration = 200
                }),
                fadeIn(binding.ivCheckMark, {
                    duration = 200
                }),
                fadeIn(binding.tvOk, {
                    duration = 200
                }),
            )
        ) {
            // Touch returns once both 200 ms phases have finished.
            onEnd = { makeScreenTouchable() }
        }.start()
    }
}
