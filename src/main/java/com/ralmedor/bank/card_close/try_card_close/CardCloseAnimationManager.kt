/*
 * Runs the enter and exit animations for the card close screen's binding. onOpen plays its steps
 * one after another. The cancel text fades in, then the top title gets a span effect, then a
 * text-with-span effect, and finally the confirm button and its background fade in together.
 * onClose fades out the root's children as one group and invokes the caller's callback only when
 * that group ends.
 */
package com.ralmedor.bank.card_close.try_card_close

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.databinding.FragmentCardCloseBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class CardCloseAnimationManager :
    NewBaseAnimationManager<FragmentCardCloseBinding>() {

    override fun onOpen() {
        // With sequential playback the durations add up: 100 + 100 + 100 + 200 gives about 500 ms
        // before the button is fully shown.
        animateSequential(
            binding.tvCancel.fadeIn {
                duration = 100
            },
            binding.tvTitleTop.spanShow {
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(com.ralmedor.bank.R.color.black_23262C)
                )
                duration = 100
                interpolator = LinearInterpolator()
            },
            binding.tvTitleTop.textWithSpanShow {
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(com.ralmedor.bank.R.color.black_23262C),
                    colorProvider.getColor(com.ralmedor.bank.R.color.white_FFFFFF),
                    colorProvider.getColor(com.ralmedor.bank.R.color.black_23262C)
                )
                duration = 100
            },
            animateTogether(
                binding.btnConfirm.fadeIn {
                    duration = 200
                },
                binding.vBtnBackground.fadeIn {
                    duration = 200
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            }
        ) {
            // The callback runs in onEnd, so a caller's follow-up action waits for the fade-out to
            // complete.
            onEnd = { callback() }
        }.start()
    }

    companion object {
        /**
         * Both title span steps read these constants, so changing either one moves the range for
         * both animations at once.
         */
        const val START_SPAN = 0
        const val END_SPAN = 13
    }
}
