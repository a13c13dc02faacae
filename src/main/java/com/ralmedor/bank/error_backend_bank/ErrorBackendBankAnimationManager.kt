/*
 * Plays the entrance and exit animations of the error screen on the bound layout. On open, three
 * steps run in order. First a span on the title is shown with one color. Then the title's span
 * text animates through three colors while the cancel text fades in. Last, the retry button and
 * the bottom background fade in together. On close, all children of the root fade out at once, and
 * the caller's callback runs only when that fade ends.
 */
package com.ralmedor.bank.error_backend_bank

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorBackendBankBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorBackendBankAnimationManager : NewBaseAnimationManager<FragmentErrorBackendBankBinding>() {

    override fun onOpen() {
        // Each of the three steps lasts 200 ms, so the whole entrance takes about 600 ms.
        animateSequential(
            spanShow(binding.tvTitle) {
                values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C))
                duration = 200L
                interpolator = LinearInterpolator()
            },
            animateTogether(
                textWithSpanShow(binding.tvTitle) {
                    // The same START_SPAN and END_SPAN bounds as the first step, followed by three
                    // color values.
                    values = listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.white_FFFFFF),
                        colorProvider.getColor(R.color.black_23262C)
                    )
                    duration = 200L
                },
                fadeIn(binding.tvCancel) {
                    duration = 200L
                },
            ),
            animateTogether(
                fadeIn(binding.btnTryAgain) {
                    duration = 200L
                },
                fadeIn(binding.vBackgroundBottom) {
                    duration = 200L
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        with(binding) {
            // Every child of root gets its own 200 ms fade-out, and all of them run in parallel.
            animateTogether(
                root.applyAnimationForChildren {
                    fadeOut(this) {
                        duration = 200L
                    }
                }
            ) {
                // The callback waits for the fade-out to end, so whatever it does happens only
                // after the screen is hidden.
                onEnd = {
                    callback()
                }
            }
        }.start()
    }

    companion object {
        /**
         * Both title animations share these bounds, so changing them moves the span in both steps.
         */
        const val START_SPAN = 10
        const val END_SPAN = 22
    }

}
