/*
 * Runs the waiting screen's enter and exit fades on the inherited binding. On open, the action
 * text, divider and indicator fade in together, then the title and description fade in one after
 * another. On close, every child of the root fades out before the callback runs. A looping
 * indicator slide starts with the first group and is cancelled on destroy.
 */
package com.ralmedor.login.waiting

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentWaitingBinding

class WaitingAnimationManager : NewBaseAnimationManager<FragmentWaitingBinding>() {
    /**
     * Held so the endless slide can be cancelled; null when none has been started or after
     * destroy.
     */
    private var indicatorAnimator: ObjectAnimator? = null

    override fun onOpen() {
        val firstSet = animateTogether(
            binding.tvAction.fadeIn { duration = 200L },
            binding.vDivider.fadeIn { duration = 200L },
            binding.vIndicator.fadeIn { duration = 200L }
        ) {
            // The slide begins as the first fade group starts, not after it.
            onStart = ::startIndicatorAnimation
        }
        animateSequential(
            firstSet,
            binding.tvTitle.fadeIn { duration = 200L },
            binding.tvDescription.fadeIn { duration = 200L }
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        ) { onEnd = callback }.start()
    }

    override fun onDestroy() {
        // An infinite animator never ends on its own, so it must be stopped here.
        indicatorAnimator?.cancel()
        indicatorAnimator = null
        super.onDestroy()
    }

    private fun startIndicatorAnimation() {
        // Travel is the screen width minus the indicator width, e.g. 1080 minus 120 gives 960.
        val distance = dimensionProvider.getScreenWidth() -
            dimensionProvider.getDimension(R.dimen.waiting_indicator_width)
        // Cancels an earlier run so a repeated open doesn't leave two animators driving the same
        // view.
        indicatorAnimator?.cancel()
        indicatorAnimator = ObjectAnimator.ofFloat(binding.vIndicator, View.TRANSLATION_X, 0f, distance).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            // Reverse mode sends the indicator back and forth instead of jumping back to 0.
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }.also { it.start() }
    }
}
