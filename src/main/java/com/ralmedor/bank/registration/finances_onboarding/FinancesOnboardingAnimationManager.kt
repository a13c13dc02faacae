/*
 * Drives the animations of a four-page finances onboarding screen: a Lottie view whose progress
 * follows the user's swipes, title and skip-text changes, and colour fades on four page-indicator
 * dots. During a drag, setLottieProgress moves the Lottie progress directly. When a page settles,
 * either setupDefaultProgressCurrentPage or a hide/show pair starts the shared swipeAnimator from
 * the current progress towards that page's resting value. The hide methods fade the dots and
 * title, then call the next private show method, so callers only use the public hide/show entry
 * points. The field currentLottieProgress is shared state: every animation starts from it and
 * writes back to it.
 */
package com.ralmedor.bank.registration.finances_onboarding

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.R.color.black_23262C
import com.ralmedor.bank.R.color.grey_85878A
import com.ralmedor.bank.R.color.grey_B6B7B9
import com.ralmedor.bank.R.color.white_FFFFFF
import com.ralmedor.bank.databinding.FragmentFinancesOnboardingBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager

class FinancesOnboardingAnimationManager : NewBaseAnimationManager<FragmentFinancesOnboardingBinding>() {

    /**
     * Last progress value written to the Lottie view, either by a drag or by a swipeAnimator
     * frame. Each settle animation starts from this value, so the Lottie view never jumps when a
     * drag ends.
     */
    private var currentLottieProgress = 0f
    /**
     * Stays null until swipeAnimator is first built; from then on it refers to swipeAnimator, so
     * the cancel() calls in the show methods only stop the Lottie settle animation.
     */
    private var currentAnimation: Animator? = null

    /**
     * Built on first use and then reused for every settle: callers change its float values, and
     * sometimes its duration, then restart it. The initial 0..0.92 range is only used if it is
     * started before any setFloatValues call.
     */
    val swipeAnimator by lazy {
        ValueAnimator.ofFloat(0f, 0.92f)
            .apply {
                duration = LOTTIE_ANIMATION_DURATION
                interpolator = LinearInterpolator()
                // Copies every frame into currentLottieProgress, so a cancel or a new drag picks
                // up exactly where the Lottie view stopped.
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    binding.lavFinances.progress = progress
                    currentLottieProgress = progress
                }
                // Runs inside the lazy initializer, so this assignment only happens once
                // swipeAnimator is touched for the first time.
                currentAnimation = this
            }
    }

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        animateTogether(
            binding.tvSkip.fadeIn { duration = 200 },
            binding.llScreenControl.fadeIn { duration = 200 }
        ).start()
    }

    /**
     * The callback does not run immediately; it is passed as the onEnd action of the combined
     * fade-out of the skip text and the screen controls.
     */
    override fun onClose(callback: () -> Unit) {
        animateOnClose {
            callback()
        }
    }

    private fun animateOnClose(onEndCallback: () -> Unit) {
        animateTogether(
            binding.tvSkip.fadeOut { duration = 200 },
            binding.llScreenControl.fadeOut { duration = 200 }
        ) {
            onEnd = {
                onEndCallback()
            }
        }.start()
    }

    // Maps the swipe offset between two pages onto the Lottie timeline.
    fun setLottieProgress(progress: Float, currentScreen: Int, nextScreen: Int) {
        // Only sets the duration for the next swipeAnimator start and writes the progress straight
        // to the view; nothing is started here. Example: nextScreen = 3 with progress 0.5 gives
        // 0.7215 + 0.04 = 0.7615. A nextScreen outside 0..3 leaves the progress unchanged but
        // still re-applies it.
        when (nextScreen) {
            0 -> {
                swipeAnimator.duration = 1150
                currentLottieProgress = 0.28f - (progress * 0.04f)
            }

            1 -> {
                // A positive difference means the target page comes before the current one. For
                // example, currentScreen 2 and nextScreen 1 with progress 0.5 gives a duration of
                // 1750 and progress 0.61 - 0.025 = 0.585.
                if (currentScreen - nextScreen > 0) {
                    swipeAnimator.duration = 1750
                    currentLottieProgress = 0.61f - (progress * 0.05f)
                } else {
                    swipeAnimator.duration = 1150
                    currentLottieProgress = 0.13f + (progress * 0.1f)
                }
            }

            2 -> {
                if (currentScreen - nextScreen > 0) {
                    swipeAnimator.duration = 1050
                    currentLottieProgress = 0.91f - (progress * 0.08f)
                } else {
                    swipeAnimator.duration = 1750
                    currentLottieProgress = 0.36f + (progress * 0.08f)
                }
            }

            3 -> {
                swipeAnimator.duration = 1050
                currentLottieProgress = 0.7215f + (progress * 0.08f)
            }
        }
        // Applied after the when block, so every branch shares the same write to the Lottie view.
        binding.lavFinances.progress = currentLottieProgress
    }

    /**
     * Settles the Lottie view at the resting value of the given page, starting from wherever the
     * drag left it. For any screen outside 0..3 the previous float values are kept, but the
     * animator is still restarted.
     */
    fun setupDefaultProgressCurrentPage(screen: Int) {
        when (screen) {
            0 -> {
                swipeAnimator.setFloatValues(currentLottieProgress, 0.13f)
            }

            1 -> {
                swipeAnimator.setFloatValues(currentLottieProgress, 0.36f)
            }

            2 -> {
                swipeAnimator.setFloatValues(currentLottieProgress, 0.721f)
            }

            3 -> {
                swipeAnimator.setFloatValues(currentLottieProgress, 0.91f)
            }
        }
        // The duration is whatever the most recent setLottieProgress call set; if there was none,
        // it is LOTTIE_ANIMATION_DURATION.
        swipeAnimator.start()
    }

    /**
     * Cancels any running settle, dims the first dot, and shows the first title in the dark
     * colour. It then animates the Lottie view to 0.13, the same resting value
     * setupDefaultProgressCurrentPage uses for page 0.
     */
    fun showFirstScreen() {
        currentAnimation?.cancel()
        dotsColorAnimation(firstDot = colorProvider.getColor(black_23262C) to colorProvider.getColor(
            grey_B6B7B9
        ))
        binding.tvTitleTop.apply {
            setTextColor(colorProvider.getColor(black_23262C))
            setText(R.string.finances_onboarding_first_top_title)
            fadeIn { duration = 200 }.start()
        }
        // Removes any click listener on the motion container. Every show method repeats this
        // except showFourthScreen.
        binding.motionContainer.setOnClickListener(null)
        binding.tvSkip.setTextColor(colorProvider.getColor(black_23262C))
        with(swipeAnimator) {
            setFloatValues(currentLottieProgress, 0.13f)
            start()
        }
    }

    /**
     * Moves from page one to page two. It fades all four dots to the light palette, with the
     * second dot left greyed as the current one, fades out the title, and then shows the second
     * page.
     */
    fun hideFirstScreen() {
        dotsColorAnimation(
            firstDot = colorProvider.getColor(grey_B6B7B9) to colorProvider.getColor(white_FFFFFF),
            secondDot = colorProvider.getColor(black_23262C) to colorProvider.getColor(grey_85878A),
            thirdDot = colorProvider.getColor(black_23262C) to colorProvider.getColor(white_FFFFFF),
            fourthDot = colorProvider.getColor(black_23262C) to colorProvider.getColor(
                white_FFFFFF
            )
        )
        binding.tvTitleTop.apply {
            fadeOut { duration = 100 }.start()
        }
        // The fade-out just started is not awaited: showSecondScreen sets the new text and starts
        // a 200 ms fade-in right away.
        showSecondScreen()
    }

    private fun showSecondScreen() {
        currentAnimation?.cancel()
        binding.tvTitleTop.apply {
            setTextColor(colorProvider.getColor(white_FFFFFF))
            setText(R.string.finances_onboarding_second_top_title)
            fadeIn { duration = 200 }.start()
        }
        binding.motionContainer.setOnClickListener(null)
        binding.tvSkip.setTextColor(colorProvider.getColor(white_FFFFFF))
        with(swipeAnimator) {
            setFloatValues(currentLottieProgress, 0.36f)
            start()
        }
    }

    /**
     * Leaves page two. A screenToShow of 1 goes back to the first page. Any other value moves on
     * to the third page with anchor 2, so the Lottie view settles at 0.68.
     */
    fun hideSecondScreen(screenToShow: Int) {
        binding.tvSkip.setTextColor(colorProvider.getColor(black_23262C))
        binding.tvTitleTop.apply {
            fadeOut { duration = 100 }.start()
        }
        // The dot colours must mirror the direction: going back restores the dark palette with the
        // first dot dimmed, while going forward keeps the dark palette with the third dot dimmed.
        if (screenToShow == 1) {
            dotsColorAnimation(
                firstDot = colorProvider.getColor(white_FFFFFF) to colorProvider.getColor(
                    grey_B6B7B9
                ),
                secondDot = colorProvider.getColor(grey_85878A) to colorProvider.getColor(
                    black_23262C
                ),
                thirdDot = colorProvider.getColor(white_FFFFFF) to colorProvider.getColor(
                    black_23262C
                ),
                fourthDot = colorProvider.getColor(white_FFFFFF) to colorProvider.getColor(
                    black_23262C
                )
            )
            showFirstScreen()
        } else {
            dotsColorAnimation(
                firstDot = colorProvider.getColor(white_FFFFFF) to colorProvider.getColor(
                    black_23262C
                ),
                secondDot = colorProvider.getColor(grey_85878A) to colorProvider.getColor(
                    black_23262C
                ),
                thirdDot = colorProvider.getColor(white_FFFFFF) to colorProvider.getColor(
                    grey_B6B7B9
                ),
                fourthDot = colorProvider.getColor(white_FFFFFF) to colorProvider.getColor(
                    black_23262C
                )
            )
            showThirdScreen(2)
        }
    }

    /**
     * The anchor only selects the Lottie resting value. An anchor of 4 (coming back from page
     * four) targets 0.72, and any other anchor targets 0.68.
     */
    private fun showThirdScreen(anchor: Int) {
        currentAnimation?.cancel()
        binding.tvTitleTop.apply {
            setTextColor(colorProvider.getColor(white_FFFFFF))
            setText(R.string.finances_onboarding_third_top_title)
            fadeIn { duration = 200 }.start()
        }
        binding.tvSkip.setTextColor(colorProvider.getColor(white_FFFFFF))
        binding.motionContainer.setOnClickListener(null)
        swipeAnimator.apply {
            setFloatValues(
                currentLottieProgress,
                if (anchor == 4) 0.72f else 0.68f
            )
            start()
        }
    }

    /**
     * Leaves page three. A screenToShow of 2 goes back to the second page and repaints all four
     * dots in the light palette. Any other value goes on to the fourth page.
     */
    fun hideThirdScreen(screenToShow: Int) {
        binding.tvTitleTop.apply {
            fadeOut { duration = 100 }.start()
        }
        if (screenToShow == 2) {
            dotsColorAnimation(
                firstDot = colorProvider.getColor(black_23262C) to colorProvider.getColor(
                    white_FFFFFF
                ),
                secondDot = colorProvider.getColor(black_23262C) to colorProvider.getColor(
                    grey_85878A
                ),
                thirdDot = colorProvider.getColor(grey_B6B7B9) to colorProvider.getColor(
                    white_FFFFFF
                ),
                fourthDot = colorProvider.getColor(black_23262C) to colorProvider.getColor(
                    white_FFFFFF
                )
            )
            showSecondScreen()
        } else {
            // Only the third and fourth dots change here; the first two keep the colours they
            // already have.
            dotsColorAnimation(
                thirdDot = colorProvider.getColor(grey_B6B7B9) to colorProvider.getColor(
                    black_23262C
                ),
                fourthDot = colorProvider.getColor(black_23262C) to colorProvider.getColor(
                    grey_B6B7B9
                )
            )
            showFourthScreen()
        }
    }

    /**
     * Unlike the other show methods, this one does not cancel currentAnimation or clear the motion
     * container's click listener before restarting swipeAnimator.
     */
    private fun showFourthScreen() {
        binding.tvTitleTop.apply {
            setTextColor(colorProvider.getColor(black_23262C))
            setText(R.string.finances_onboarding_fourth_top_title)
            fadeIn { duration = 200 }.start()
        }
        binding.tvSkip.setTextColor(colorProvider.getColor(black_23262C))
        with(swipeAnimator) {
            setFloatValues(currentLottieProgress, 0.91f)
            start()
        }
    }

    /**
     * Swaps the emphasis back from the fourth dot to the third, then shows page three with anchor
     * 4 so that the Lottie view settles at 0.72.
     */
    fun hideFourthScreen() {
        dotsColorAnimation(
            thirdDot = colorProvider.getColor(black_23262C) to colorProvider.getColor(grey_B6B7B9),
            fourthDot = colorProvider.getColor(grey_B6B7B9) to colorProvider.getColor(black_23262C)
        )
        showThirdScreen(4)
    }

    /**
     * Each non-null pair is a start-to-end ARGB colour for one dot. Each pair starts its own 250
     * ms animator, all at the same time, and a null pair leaves that dot's current tint untouched.
     */
    private fun dotsColorAnimation(
        firstDot: Pair<Int, Int>? = null,
        secondDot: Pair<Int, Int>? = null,
        thirdDot: Pair<Int, Int>? = null,
        fourthDot: Pair<Int, Int>? = null
    ) {
        firstDot?.let { (startColor, endColor) ->
            val colorAnimator = ValueAnimator.ofArgb(startColor, endColor)
            colorAnimator.apply {
                duration = DOT_COLOR_ANIMATION_DURATION
                addUpdateListener { animator ->
                    val color = animator.animatedValue as Int
                    // SRC_IN replaces the image's colour with the animated colour while keeping
                    // the dot's alpha shape.
                    binding.ivFirstScreen.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                start()
            }
        }
        secondDot?.let { (startColor, endColor) ->
            val colorAnimator = ValueAnimator.ofArgb(startColor, endColor)
            colorAnimator.apply {
                duration = DOT_COLOR_ANIMATION_DURATION
                addUpdateListener { animator ->
                    val color = animator.animatedValue as Int
                    binding.ivSecondScreen.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                start()
            }
        }
        thirdDot?.let { (startColor, endColor) ->
            val colorAnimator = ValueAnimator.ofArgb(startColor, endColor)
            colorAnimator.apply {
                duration = DOT_COLOR_ANIMATION_DURATION
                addUpdateListener { animator ->
                    val color = animator.animatedValue as Int
                    binding.ivThirdScreen.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                start()
            }
        }
        fourthDot?.let { (startColor, endColor) ->
            val colorAnimator = ValueAnimator.ofArgb(startColor, endColor)
            colorAnimator.apply {
                duration = DOT_COLOR_ANIMATION_DURATION
                addUpdateListener { animator ->
                    val color = animator.animatedValue as Int
                    binding.ivFourthScreen.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                start()
            }
        }
    }

    companion object {
        /**
         * LOTTIE_ANIMATION_DURATION is only the starting duration of swipeAnimator; after the
         * first setLottieProgress call, the durations set there override it.
         */
        private const val LOTTIE_ANIMATION_DURATION = 1000L
        private const val DOT_COLOR_ANIMATION_DURATION = 250L
    }
}
