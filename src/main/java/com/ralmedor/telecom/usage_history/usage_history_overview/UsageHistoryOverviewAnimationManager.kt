/*
 * Animates the usage history overview screen and holds its entry sequence until data arrives.
 * onDataLoaded sets a flag and calls onOpen, which fades in the buttons, then the field container,
 * then fills four Lottie progress bars together. onClose fades out every root child and rewinds
 * the bars before running the callback.
 */
package com.ralmedor.telecom.usage_history.usage_history_overview

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentUsageHistoryOverviewBinding

class UsageHistoryOverviewAnimationManager :
    NewBaseAnimationManager<FragmentUsageHistoryOverviewBinding>() {

    /**
     * Makes onOpen do nothing until data has loaded; nothing resets it, so repeated onDataLoaded
     * calls do not replay the entry.
     */
    private var isDataLoaded = false

    /**
     * One animator feeds the same 0 to 1 value to all four Lottie views, so they fill in step over
     * 1.5 seconds.
     */
    private val lottieAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = LinearInterpolator()
        duration = 1500L
        addUpdateListener { animator ->
            val lottieAnimationProgress = animator.animatedValue as Float
            binding.lavCallsUsage.progress = lottieAnimationProgress
            binding.lavDataUsed.progress = lottieAnimationProgress
            binding.lavHighestDailyUsage.progress = lottieAnimationProgress
            binding.lavLongestCalls.progress = lottieAnimationProgress
        }
    }

    fun onDataLoaded() {
        if (isDataLoaded) return

        isDataLoaded = true
        onOpen()
    }

    override fun onOpen() {
        if (!isDataLoaded) return

        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = OVERVIEW_ANIMATION_DELAY },
                binding.tvRequestPdf.fadeIn { duration = OVERVIEW_ANIMATION_DELAY }
            ),
            binding.svFieldContainer.fadeIn { duration = OVERVIEW_ANIMATION_DELAY },
            lottieAnimator
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = OVERVIEW_ANIMATION_DELAY * 2 } }
        ) {
            setOnEnd {
                // Rewinding the bars to 0 after the fade lets a later onOpen play them from empty.
                binding.lavCallsUsage.progress = 0f
                binding.lavDataUsed.progress = 0f
                binding.lavHighestDailyUsage.progress = 0f
                binding.lavLongestCalls.progress = 0f
                callback()
            }
        }.start()
    }

    private companion object {
        /**
         * onClose doubles this, giving a 400 ms fade-out.
         */
        const val OVERVIEW_ANIMATION_DELAY = 200L
    }
}
