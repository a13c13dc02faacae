/*
 * Runs a three-page onboarding flow in which vertical swipes scrub the page animations and a
 * release past a threshold moves to the next or previous page. currentPage is the shared state:
 * setupView, the swipe callbacks and selectPage all read it. selectPage asks the animation manager
 * to hide the outgoing screen before it updates currentPage. Back and skip taps play a close
 * animation before leaving through appRouter, and swiping up past the last page takes the skip
 * path. The status bar theme changes with the page and is reset to dark when the view is
 * destroyed.
 */
package com.ralmedor.telecom.mnp.onBoardingFragment

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.utils.SwipeDetector
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentMnpOnboardingBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class MNPOnboardingFragment :
    NewBaseAnimationFragment<MNPOnboardingViewModel, FragmentMnpOnboardingBinding, MNPOnboardingAnimationManager>() {

    companion object {
        /**
         * A swipe released with progress 0.2 changes page, while one released at 0.1 restores the
         * current page.
         */
        private const val NEXT_SCREEN_THRESHOLD = .15f

        /**
         * The analytics event is sent once per instance created here, not each time the screen is
         * shown.
         */
        fun newInstance() : MNPOnboardingFragment {
            Analytics.sendAmplitudeEvent("p_mnp_onboarding")
            return MNPOnboardingFragment()
        }
    }

    override val viewModel: MNPOnboardingViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_mnp_onboarding

    override val animationManager = MNPOnboardingAnimationManager()

    /**
     * selectPage keeps this within 0..2, so the value 3 is never stored.
     */
    private var currentPage = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page 0 uses the light status bar, matching the theme selectPage sets when returning to
        // page 0.
        changeStatusBarThemeToLight()
        setupRelativeView()
        setupView()
        setupTextViews()
        setupListeners()
        setupMotionContainer()
    }

    private fun setupListeners() {
        // This timestamp is a local captured by the listener, so the debounce state starts over
        // whenever the view is recreated.
        var lastBackTime = 0L
        binding.tvBack.setOnClickListener {
            val time = Instant.now().toEpochMilli()
            // Taps within 800 ms of the last accepted tap are ignored, so the close animation and
            // navigation start only once. The first tap always passes, since lastBackTime starts at 0.
            if (time - lastBackTime > 800) {
                lastBackTime = time
                animationManager.onClose { appRouter.exit() }
            }
        }
        var lastSkipTime = 0L
        binding.tvSkip.setOnClickListener {
            val time = Instant.now().toEpochMilli()
            // This is the same 800 ms debounce as back, with its own timestamp, so back and skip
            // are throttled independently.
            if (time - lastSkipTime > 800) {
                lastSkipTime = time
                animationManager.onClose {
                    Analytics.sendAmplitudeEvent("c_mnp_onboarding_skip")
                    appRouter.navigateTo(screenList.mnpScreens.fillIn())
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Routing the back press through tvBack reuses its debounce and close animation, and
        // returning true consumes the event.
        binding.tvBack.performClick()
        return true
    }

    private fun setupTextViews() {
        binding.tvTitle1.text = SpanFormatter.format(
            stringProvider.getString(R.string.mnp_oboarding_title1_format),
            stringProvider.getString(R.string.mnp_oboarding_title1_format_arg1).applySpan(
                BackgroundColorSpan(
                    colorProvider.getColor(R.color.green_00FFD1)
                ),
                ForegroundColorSpan(
                    colorProvider.getColor(R.color.black_23262C)
                )
            )
        )
        binding.tvTitle2.text = SpanFormatter.format(
            stringProvider.getString(R.string.mnp_oboarding_title2_format),
            stringProvider.getString(R.string.mnp_oboarding_title2_format_arg1).applySpan(
                BackgroundColorSpan(
                    colorProvider.getColor(R.color.green_00FFD1)
                ),
                ForegroundColorSpan(
                    colorProvider.getColor(R.color.black_23262C)
                )
            )
        )
        binding.tvTitle3.text = SpanFormatter.format(
            stringProvider.getString(R.string.mnp_oboarding_title3_format),
            stringProvider.getString(R.string.mnp_oboarding_title3_format_arg1).applySpan(
                BackgroundColorSpan(
                    colorProvider.getColor(R.color.green_00FFD1)
                ),
                ForegroundColorSpan(
                    colorProvider.getColor(R.color.black_23262C)
                )
            )
        )
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        when (currentPage) {
            0 -> {
                animationManager.showFirstScreen()
            }
            // Stepping back one page and then calling selectPage(1) replays the hide animation
            // that leads to the page. For example, currentPage 1 becomes 0, and selectPage(1) then
            // runs hideFirstScreen and sets currentPage back to 1.
            1, 2, 3 -> {
                currentPage--
                selectPage(1)
            }
        }

    }

    private fun setupMotionContainer() {
        binding.root.setOnTouchListener(
            SwipeDetector(
                requireContext(),
                onSwipeUp = { progress, stop ->
                    if (!animationManager.swipeAnimator.isRunning) {
                        // stop marks the finger being released; until then only the animation
                        // progress follows the drag.
                        if (stop) {
                            if (progress > NEXT_SCREEN_THRESHOLD) selectPage(1)
                            else animationManager.setupDefaultProgressCurrentPage(currentPage)
                        } else {
                            // The progress is applied between the current page and the one below
                            // it; on page 2 the target index is 3.
                            animationManager.setLottieProgress(
                                progress,
                                currentPage,
                                currentPage + 1
                            )
                        }
                    }
                },
                onSwipeDown = { progress, stop ->
                    if (!animationManager.swipeAnimator.isRunning) {
                        if (stop) {
                            // On page 0 the target is -1, which matches no branch and fails the
                            // range check, so nothing changes.
                            if (progress > NEXT_SCREEN_THRESHOLD) selectPage(-1)
                            else animationManager.setupDefaultProgressCurrentPage(currentPage)
                        } else {
                            animationManager.setLottieProgress(
                                progress,
                                currentPage,
                                currentPage - 1
                            )
                        }
                    }
                },
                onSwipeRight = { progress, stop ->
                    if (progress > NEXT_SCREEN_THRESHOLD) {
                        animationManager.setupDefaultProgressCurrentPage(currentPage)
                    }
                },
                onSwipeLeft = { progress, stop ->
                    if (progress > NEXT_SCREEN_THRESHOLD) {
                        animationManager.setupDefaultProgressCurrentPage(currentPage)
                    }
                }
            )
        )
    }

    private fun selectPage(delta: Int) {
        // The target page decides which hide animation runs and which status bar theme applies.
        when (currentPage + delta) {
            0 -> {
                animationManager.hideSecondScreen(1)
                changeStatusBarThemeToLight()
            }
            1 -> {
                // Page 1 is reached either from page 0 or from page 2, and each direction hides a
                // different screen.
                if (currentPage == 0) animationManager.hideFirstScreen()
                else animationManager.hideThirdScreen()
                changeStatusBarThemeToDark()
            }
            2 -> {
                animationManager.hideSecondScreen(3)
                changeStatusBarThemeToLight()
            }
            // Moving past the last page behaves like a skip tap, including its debounce, analytics
            // event and navigation.
            3 -> animationManager.binding.tvSkip.performClick()
        }
        // Out-of-range targets leave currentPage unchanged; for example, from page 2 with delta 1
        // it stays 2 while skip runs.
        if (currentPage + delta in 0..2) {
            currentPage += delta
        }
    }

    override fun onDestroyView() {
        // The status bar is switched back to dark before the view is torn down, so the light theme
        // set for this screen does not remain afterward.
        changeStatusBarThemeToDark()
        super.onDestroyView()
    }
}
