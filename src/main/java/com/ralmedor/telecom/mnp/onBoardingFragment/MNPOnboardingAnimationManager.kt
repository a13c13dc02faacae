/*
 * Drives the onboarding screen's animations: it fades the controls in and out on open and close,
 * recolors three page-indicator icons, fades the per-screen titles and moves a Lottie view along
 * its timeline. A single lazily built ValueAnimator writes each frame into both
 * binding.lavMnp.progress and currentLottieProgress, so the next transition starts wherever the
 * last one or a drag stopped. Callers track a drag through setLottieProgress and settle it with
 * setupDefaultProgressCurrentPage, or switch pages through the show and hide methods. Each hide
 * method recolors the dots, fades out its title and then calls the next screen's show method,
 * which cancels the running sweep before retargeting it.
 */
package com.ralmedor.telecom.mnp.onBoardingFragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentMnpOnboardingBinding

class MNPOnboardingAnimationManager : NewBaseAnimationManager<FragmentMnpOnboardingBinding>() {

    companion object {
        private const val DOT_COLOR_ANIMATION_DURATION = 250L
        private const val LOTTIE_ANIMATION_DURATION = 1_000L
    }

    /**
     * Last Lottie position, written by swipeAnimator frames and by setLottieProgress, and used as
     * the start value whenever the sweep is retargeted.
     */
    private var currentLottieProgress = 0f
    /**
     * Only ever assigned swipeAnimator, on its first access, so cancel() in the show methods stops
     * a running sweep before setFloatValues changes its range.
     */
    private var currentAnimation: Animator? = null

    /**
     * Built on first access and then reused; the 0..1 range and 1000 ms duration are only
     * defaults, since callers replace the range and setLottieProgress replaces the duration for
     * later runs.
     */
    val swipeAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = LOTTIE_ANIMATION_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.lavMnp.progress = value
                currentLottieProgress = value
            }
        }.also { currentAnimation = it }
    }

    /**
     * Each non-null pair is a (from, to) ARGB color; its own 250 ms ofArgb animator applies the
     * color as an SRC_IN filter, so the icon keeps its shape and takes the color. A null pair
     * leaves that icon as it is, and the animators are started without being kept.
     */
    private fun dotsColorAnimation(
        firstDot: Pair<Int, Int>? = null,
        secondDot: Pair<Int, Int>? = null,
        thirdDot: Pair<Int, Int>? = null
    ) {
        firstDot?.apply {
            ValueAnimator.ofArgb(firstDot.first, firstDot.second).apply {
                duration = DOT_COLOR_ANIMATION_DURATION
                addUpdateListener { animation ->
                    binding.ivFirstScreen.setColorFilter(
                        animation.animatedValue as Int,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }.start()
        }
        secondDot?.apply {
            ValueAnimator.ofArgb(secondDot.first, secondDot.second).apply {
                duration = DOT_COLOR_ANIMATION_DURATION
                addUpdateListener { animation ->
                    binding.ivSecondScreen.setColorFilter(
                        animation.animatedValue as Int,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }.start()
        }
        thirdDot?.apply {
            ValueAnimator.ofArgb(thirdDot.first, thirdDot.second).apply {
                duration = DOT_COLOR_ANIMATION_DURATION
                addUpdateListener { animation ->
                    binding.ivThirdScreen.setColorFilter(
                        animation.animatedValue as Int,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }.start()
        }
    }

    override fun onOpen() {
        animateTogether(
            binding.tvBack.fadeIn { setDuration(200) },
            binding.tvSkip.fadeIn { setDuration(200) },
            binding.llScreenControl.fadeIn { setDuration(200) }
        ).start()
    }

    /**
     * callback runs only from setOnEnd, after the combined 200 ms fade-outs finish.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.tvBack.fadeOut { setDuration(200) },
            binding.tvSkip.fadeOut { setDuration(200) },
            binding.tvTitle1.fadeOut { setDuration(200) },
            binding.tvTitle2.fadeOut { setDuration(200) },
            binding.tvTitle3.fadeOut { setDuration(200) },
            binding.llScreenControl.fadeOut { setDuration(200) }
        ) {
            setOnEnd { callback() }
        }.start()
    }

    // Maps the swipe offset onto the Lottie timeline between the screens' keyframes
    fun setLottieProgress(progress: Float, currentScreen: Int, nextScreen: Int) {
        // Sets the position directly with no animation, taking progress as the swipe fraction. For
        // example, moving to screen 2 at progress 0.4 gives 0.35 + 0.4 * 0.25 = 0.45. The duration
        // set here stays for later start() calls.
        swipeAnimator.apply {
            // Any other nextScreen leaves currentLottieProgress unchanged and just reapplies it.
            when (nextScreen) {
                0 -> {
                    duration = 1250
                    currentLottieProgress = 0.36f - (progress * 0.08f)
                }
                1 -> {
                    // A current screen above the target means moving back from screen 2: progress
                    // 0.5 gives 0.71 - 0.1 = 0.61. Moving forward from screen 0 at 0.5 gives 0.13
                    // + 0.05 = 0.18.
                    if (currentScreen - nextScreen > 0) {
                        duration = 1250
                        currentLottieProgress = 0.71f - (progress * 0.2f)
                    } else {
                        duration = 1250
                        currentLottieProgress = 0.13f + (progress * 0.1f)
                    }
                }
                2 -> {
                    duration = 1500
                    currentLottieProgress = 0.35f + (progress * 0.25f)
                }
            }
        }
        binding.lavMnp.progress = currentLottieProgress
    }

    /**
     * Animates from the dragged position to the screen's resting keyframe; an unknown screen keeps
     * the previous range and replays it.
     */
    fun setupDefaultProgressCurrentPage(screen: Int) {
        when (screen) {
            0 -> swipeAnimator.setFloatValues(currentLottieProgress, 0.13f)
            1 -> swipeAnimator.setFloatValues(currentLottieProgress, 0.36f)
            2 -> swipeAnimator.setFloatValues(currentLottieProgress, 0.721f)
        }
        swipeAnimator.start()
    }

    fun showFirstScreen() {
        // Cancelling leaves currentLottieProgress at the last frame written, which becomes the new
        // start value.
        currentAnimation?.cancel()
        dotsColorAnimation(
            colorProvider.getColor(R.color.grey_85878A) to colorProvider.getColor(R.color.white_FFFFFF)
        )
        binding.tvTitle1.fadeIn { setDuration(400) }.start()
        binding.root.setOnClickListener(null)
        binding.tvSkip.setTextColor(colorProvider.getColor(R.color.white_FFFFFF))
        binding.tvBack.setTextColor(colorProvider.getColor(R.color.white_FFFFFF))

        swipeAnimator.setFloatValues(currentLottieProgress, 0.13f)
        swipeAnimator.start()
    }

    fun hideFirstScreen() {
        // Pairs are given in order for the first, second and third indicators.
        dotsColorAnimation(
            colorProvider.getColor(R.color.white_FFFFFF) to colorProvider.getColor(R.color.white_FFFFFF),
            colorProvider.getColor(R.color.grey_85878A) to colorProvider.getColor(R.color.white_FFFFFF),
            colorProvider.getColor(R.color.grey_85878A) to colorProvider.getColor(R.color.white_FFFFFF)
        )
        binding.tvTitle1.fadeOut { setDuration(200) }.start()

        // The tvTitle1 fade-out and the tvTitle2 fade-in started by showSecondScreen run at the
        // same time.
        showSecondScreen()
    }

    private fun showSecondScreen() {
        currentAnimation?.cancel()
        dotsColorAnimation(
            secondDot = colorProvider.getColor(R.color.white_FFFFFF) to colorProvider.getColor(R.color.black_23262C)
        )
        binding.tvTitle2.fadeIn { setDuration(400) }.start()
        binding.root.setOnClickListener(null)
        binding.tvSkip.setTextColor(colorProvider.getColor(R.color.black_23262C))
        binding.tvBack.setTextColor(colorProvider.getColor(R.color.black_23262C))

        swipeAnimator.setFloatValues(currentLottieProgress, 0.36f)
        swipeAnimator.start()
    }

    fun hideSecondScreen(screenToShow: Int) {
        binding.tvTitle2.fadeOut { setDuration(200) }.start()
        dotsColorAnimation(
            colorProvider.getColor(R.color.white_FFFFFF) to colorProvider.getColor(R.color.grey_85878A),
            colorProvider.getColor(R.color.black_23262C) to colorProvider.getColor(R.color.grey_85878A),
            colorProvider.getColor(R.color.white_FFFFFF) to colorProvider.getColor(R.color.grey_85878A)
        )

        // Only 1 leads back to the first screen; every other value goes to the third.
        if (screenToShow == 1) {
            showFirstScreen()
        } else {
            showThirdScreen()
        }
    }

    private fun showThirdScreen() {
        currentAnimation?.cancel()
        dotsColorAnimation(
            thirdDot = colorProvider.getColor(R.color.grey_85878A) to colorProvider.getColor(R.color.white_FFFFFF)
        )
        binding.tvTitle3.fadeIn { setDuration(400) }.start()
        binding.tvSkip.setTextColor(colorProvider.getColor(R.color.white_FFFFFF))
        binding.tvBack.setTextColor(colorProvider.getColor(R.color.white_FFFFFF))
        binding.root.setOnClickListener(null)

        swipeAnimator.setFloatValues(currentLottieProgress, 0.72f)
        swipeAnimator.start()
    }

    fun hideThirdScreen() {
        // Only the first and second indicators are passed, so ivThirdScreen keeps its current
        // filter.
        dotsColorAnimation(
            colorProvider.getColor(R.color.grey_85878A) to colorProvider.getColor(R.color.white_FFFFFF),
            colorProvider.getColor(R.color.grey_85878A) to colorProvider.getColor(R.color.white_FFFFFF)
        )
        binding.tvTitle3.fadeOut { setDuration(200) }.start()

        showSecondScreen()
    }
}
