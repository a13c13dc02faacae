/*
 * Runs the entry and exit animations for the creating-finance-account screen through the base
 * manager's onOpen and onClose hooks. Opening starts an endless indicator slide and fades views
 * in, in stages. Closing stops the slide, fades out the root's children and then runs the caller's
 * callback.
 */
package com.ralmedor.bank.creating_finance_account

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCreatingFinanceAccountBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class CreatingFinanceAccountAnimationManager :
    NewBaseAnimationManager<FragmentCreatingFinanceAccountBinding>() {

    /**
     * Lazy because it reads resources through binding; getDimension returns pixels for the current
     * screen.
     */
    private val translationSize: Float by lazy {
        binding.root.resources.getDimension(R.dimen._235sdp)
    }

    // Moves the indicator back and forth between +translationSize and -translationSize
    private val indicatorAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(translationSize, -translationSize).apply {
            duration = 1100L
            interpolator = AccelerateDecelerateInterpolator()
            // With REVERSE, each 1100 ms pass runs the other way, so the indicator swings until
            // animateOnClose cancels it.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                binding.vIndicator.translationX = it.animatedValue as Float
            }
        }
    }

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        indicatorAnimator.start()

        // Three stages run in order: the two status texts together, then the top title, then the
        // description, divider and indicator together.
        animateSequential(
            animateTogether(
                binding.tvCreating.fadeIn { duration = 200L },
                binding.tvComeBackLater.fadeIn { duration = 200L },
            ),
            binding.tvTitleTop.fadeIn { duration = 200L },
            animateTogether(
                binding.tvDescriptionBottom.fadeIn { duration = 200L },
                binding.vDivider.fadeIn { duration = 200L },
                binding.vIndicator.fadeIn { duration = 200L },
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(onEndCallback: () -> Unit) {
        // The infinite animator would otherwise keep setting translationX during and after the
        // fade-out.
        indicatorAnimator.cancel()

        animateSequential(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200L }
            }
        ) {
            // The callback waits until every child fade has finished.
            setOnEnd { onEndCallback() }
        }.start()
    }

}
