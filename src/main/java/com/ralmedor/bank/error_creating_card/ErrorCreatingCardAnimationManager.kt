/*
 * Drives the enter and exit animations of the error-creating-card screen, using the binding and
 * colorProvider from the base animation manager. On open it plays four stages in order: the
 * title's span reveal, then a span recolor together with the cancel fade-in, then the
 * contact-support button, then the try-again button with the bottom background. On close it fades
 * out the root's children together and runs the callback only when that fade ends.
 */
package com.ralmedor.bank.error_creating_card

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorCreatingCardBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorCreatingCardAnimationManager : NewBaseAnimationManager<FragmentErrorCreatingCardBinding>() {

    override fun onOpen() {
        animateSequential(
                binding.tvTitle.spanShow {
                    // The span bounds and the span color travel in one list, so the order here
                    // matters.
                    values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C))
                    duration = 100
                    interpolator = LinearInterpolator()
                },
                animateTogether(
                        binding.tvTitle.textWithSpanShow {
                            // After the bounds come three colors, which start and end on the same
                            // black.
                            values = listOf(
                                    START_SPAN, END_SPAN,
                                    colorProvider.getColor(R.color.black_23262C),
                                    colorProvider.getColor(R.color.white_FFFFFF),
                                    colorProvider.getColor(R.color.black_23262C)
                            )
                            duration = 100
                        },
                        binding.tvCancel.fadeIn {
                            duration = 100
                        }
                ),
                binding.btnContactSupport.fadeIn {
                    duration = 100
                },
                animateTogether(
                        binding.btnTryAgain.fadeIn {
                            duration = 200
                        },
                        binding.vBackgroundBottom.fadeIn {
                            duration = 200
                        }
                )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
                binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) {
            // The callback sits in onEnd so the caller acts only after every fade has finished.
            onEnd = {
                callback()
            }
        }.start()
    }

    companion object {
        /**
         * These are character positions in tvTitle's text, and both span animations use them, so
         * they must fit within the title's length.
         */
        const val START_SPAN = 10
        const val END_SPAN = 22
    }

}
