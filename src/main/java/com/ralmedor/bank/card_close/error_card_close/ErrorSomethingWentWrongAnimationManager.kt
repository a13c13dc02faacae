/*
 * Plays the entry and exit animations of an error screen through its view binding. On open it
 * chains steps in order: a span step on the top title, then the cancel text and a second title
 * span step together, then the contact-support button, then the try-again button and bottom
 * background together. On close it fades out the root's children and calls the given callback once
 * that fade ends.
 */
package com.ralmedor.bank.card_close.error_card_close

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorSomethingWentWrongBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorSomethingWentWrongAnimationManager: NewBaseAnimationManager<FragmentErrorSomethingWentWrongBinding>() {

    companion object {
        /**
         * Both title span steps take START_SPAN and END_SPAN as their first two values, so
         * changing either constant changes both steps.
         */
        const val END_SPAN = 20
        const val START_SPAN = 9
    }

    override fun onOpen() {
        with(binding) {
            // If the steps run back to back, the whole entry lasts 100 + 100 + 100 + 200 = 500 ms.
            animateSequential(
                tvTitleTop.spanShow {
                    values = listOf(START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_23262C))
                    duration = 100
                    interpolator = LinearInterpolator()
                },

                animateTogether(
                    tvCancel.fadeIn {
                        duration = 100
                    },

                    tvTitleTop.textWithSpanShow {
                        // Here the two span bounds are followed by three colors, black, white and
                        // black, while the earlier span step passes only black.
                        values = listOf(
                            START_SPAN,
                            END_SPAN,
                            colorProvider.getColor(R.color.black_23262C),
                            colorProvider.getColor(R.color.white_FFFFFF),
                            colorProvider.getColor(R.color.black_23262C),
                        )
                        duration = 100
                    }
                ),

                btnContactSupport.fadeIn {
                    duration = 100
                },

                animateTogether(
                    btnTryAgain.fadeIn {
                        duration = 200
                    },
                    vBackgroundBottom.fadeIn {
                        duration = 200
                    }
                )
            ).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            }
        ) {
            // The callback runs only from onEnd, so the caller continues after the 200 ms fade
            // completes and not when it starts.
            onEnd = { callback() }
        }.start()
    }
}
