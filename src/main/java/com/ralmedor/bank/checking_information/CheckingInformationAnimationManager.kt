/*
 * Plays the entry and exit animations of a checking-information screen. On open it starts an
 * endless horizontal sweep of the indicator view, runs a span reveal on the top title, and then
 * runs a second title-span change together with fade-ins of the other views. On close it stops the
 * sweep, fades out every child of the root, and only then calls the caller's callback. Both lazy
 * properties read from binding, so binding must be set before onOpen runs.
 */
package com.ralmedor.bank.checking_information

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCheckingInformationBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class CheckingInformationAnimationManager : NewBaseAnimationManager<FragmentCheckingInformationBinding>() {

    /**
     * Read once, on first use, and used as the sweep's amplitude on both sides of the indicator's
     * resting position.
     */
    private val translationSize by lazy {
        binding.root.resources.getDimension(R.dimen._235sdp)
    }
    /**
     * Moves from +translationSize to -translationSize and back, 1.1 s per pass. It repeats until
     * it is cancelled in animateOnClose.
     */
    private val indicatorAnimator by lazy {
        ValueAnimator.ofFloat(translationSize, -translationSize).apply {
            duration = 1_100
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.vIndicator.translationX = value
            }
        }
    }

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        indicatorAnimator.start()
        // The first span step completes before the grouped step starts.
        animateSequential(
            binding.tvTitleTop.spanShow {
                values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.green_00FFD1))
                duration = 200
                interpolator = LinearInterpolator()
            },
            animateTogether(
                binding.tvTitleTop.textWithSpanShow {
                    values = listOf(
                        START_SPAN, END_SPAN,
                        colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.green_00FFD1)
                    )
                },
                binding.tvChecking.fadeIn { duration = 200 },
                binding.tvComeBackLater.fadeIn { duration = 200 },
                binding.tvDescriptionBottom.fadeIn { duration = 200 },
                binding.vDivider.fadeIn { duration = 200 },
                binding.vIndicator.fadeIn { duration = 200 },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(onEndCallback: () -> Unit) {
        // Stops the infinite repeat so the sweep does not run on after closing.
        indicatorAnimator.cancel()
        animateSequential(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) {
            // Runs after all child fade-outs have finished.
            onEnd = { onEndCallback() }
        }.start()
    }

    companion object {
        /**
         * Both title span animations use this same 23–35 range.
         */
        const val START_SPAN = 23
        const val END_SPAN = 35
    }
}
