/*
 * Animates the lost-and-stolen screen's views when it opens and closes, using the bound layout.
 * Opening runs in two phases: first the title's span from START_SPAN to END_SPAN is revealed, then
 * the cancel label, title text, next button and bottom background animate together. Closing runs
 * the title span hide, the title text hide and a fade-out built from the root view all at once.
 * The caller's callback is attached to the end of that combined animation. Every step lasts 200
 * ms.
 */
package com.ralmedor.bank.lost_and_stolen

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentLostAndStolenBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanHide
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanHide
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class LostAndStolenAnimationManager : NewBaseAnimationManager<FragmentLostAndStolenBinding>() {

    override fun onOpen() {
        animateOnOpen()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnOpen() {
        // The span reveal is kept as its own animation so animateSequential can run it before
        // everything else; its values are the span bounds followed by one color.
        val animateTitles = binding.tvTitleTop.spanShow {
            values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.white_FFFFFF))
            duration = 200
            interpolator = LinearInterpolator()
        }

        val animateToDefaultState = animateTogether(
            binding.tvCancel.fadeIn {
                duration = 200
            },
            binding.tvTitleTop.textWithSpanShow {
                // The same span range is passed again, followed by three colors, two of them
                // identical.
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(R.color.black_23262C),
                    colorProvider.getColor(R.color.black_23262C),
                    colorProvider.getColor(R.color.white_FFFFFF)
                )
                duration = 200
            },
            binding.btnNext.fadeIn {
                duration = 200
            },
            binding.vBackgroundBottom.fadeIn {
                duration = 200
            }
        )

        animateSequential(
            animateTitles,
            animateToDefaultState
        ).start()
    }

    private fun animateOnClose(onEndCallback: () -> Unit) {
        val titleSpanHideAnimation = binding.tvTitleTop.spanHide {
            values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.white_FFFFFF))
            duration = 200
            interpolator = LinearInterpolator()
        }

        val titleTextHideAnimation = binding.tvTitleTop.textWithSpanHide {
            values = listOf(
                START_SPAN,
                END_SPAN,
                colorProvider.getColor(R.color.black_23262C),
                colorProvider.getColor(R.color.black_23262C),
                colorProvider.getColor(R.color.white_FFFFFF)
            )
            duration = 200
        }

        val alphaAnimation = binding.root.applyAnimationForChildren {
            fadeOut {
                duration = 200
            }
        }

        animateTogether(
            titleSpanHideAnimation,
            titleTextHideAnimation,
            alphaAnimation
        ) {
            // onEndCallback is not called directly; it runs only when the combined close animation
            // reports its end.
            onEnd = onEndCallback
        }.start()
    }

    companion object {
        /**
         * These are the title span's character bounds. The open and close animations share them,
         * so both target the same range.
         */
        const val START_SPAN = 20
        const val END_SPAN = 35
    }
}
