/*
 * Runs the PIN-forgot screen's entrance and exit animations on its binding. onOpen blocks touches
 * and posts the entrance to the root's message queue. The entrance fades in the back label,
 * colours a span of the title, then animates the title text together with fading in the OK label
 * and button background, and restores touch at the end. onClose fades out every child of the root
 * together and calls the given callback only after that fade ends.
 */
package com.ralmedor.settings.pin_forgot

import android.animation.Animator
import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPinForgotBinding

class PinForgotAnimationManager : NewBaseAnimationManager<FragmentPinForgotBinding>() {

    /**
     * Every child of the root gets its own 800 ms fade, and all of them run in one set, so the
     * exit lasts 800 ms.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut(this) {
                    duration = 800L
                }
            }
        ) {
            // The callback is held back until the set ends, so whatever the caller passes in (the
            // fragment's Close action) only runs after the screen has faded out.
            setOnEnd {
                callback.invoke()
            }
        }.start()
    }

    override fun onOpen() {
        makeScreenUnTouchable()
        // Touch is blocked before the entrance is posted, so taps are ignored from this point
        // until the whole sequence has finished.
        binding.root.post {
            animateOnStart()
        }
    }

    private fun animateOnStart() {
        // The three steps run one after another, and each step lasts 200 ms, so the entrance takes
        // about 600 ms in total.
        animateSequential(
            fadeIn(binding.tvBack) {
                duration = 200L
            },
            spanShow(binding.tvTitle) {
                // The same two span constants come first in both span animations' value lists, so
                // the coloured range stays the same across both title steps.
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(R.color.green_00FFD1)
                )
                duration = 200L
                interpolator = LinearInterpolator()
            },
            animateTogether(
                textWithSpanShow(binding.tvTitle) {
                    values = listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.green_00FFD1)
                    )
                    duration = 200L
                },
                fadeIn(binding.tvOk) {
                    duration = 200L
                },
                fadeIn(binding.vBtnBackground) {
                    duration = 200L
                }
            )
        ) {
            setOnEnd {
                makeScreenTouchable()
            }
        }.start()
    }

    companion object {
        /**
         * These values are used only in the span value lists above.
         */
        private const val START_SPAN = 42
        private const val END_SPAN = 55
    }
}
