/*
 * Shows a four-page onboarding (pages 0 to 3) that is paged by swipe gestures on one motion
 * container instead of a pager widget. While a horizontal swipe is in progress its progress scrubs
 * the animation between the current and the neighbouring page; on release it either commits
 * through selectPage or snaps back. selectPage plays the hide animation for the transition, sends
 * analytics for the first and last pages, switches the status bar flag and then stores the new
 * page. The skip button, and a tap on the last page, both call viewModel.checkCustomerInfo.
 */
package com.ralmedor.bank.registration.finances_onboarding

import android.os.Build
import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentFinancesOnboardingBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.utils.SwipeDetector
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class FinancesOnboardingFragment :
    NewBaseAnimationFragment<FinancesOnboardingViewModel, FragmentFinancesOnboardingBinding, FinancesOnboardingAnimationManager>() {

    override val layoutId = R.layout.fragment_finances_onboarding

    override val viewModel: FinancesOnboardingViewModel by viewModel()

    override var animationManager = FinancesOnboardingAnimationManager()

    /**
     * Index of the shown page; selectPage only ever stores values from 0 to 3, so it survives only
     * as long as this fragment instance does.
     */
    private var currentPage: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupMotionContainer()
        setupRelativeView()
        setupView()
    }

    private fun setupView() {
        // When the view is built again with a nonzero currentPage, the page is stepped back by one
        // and selectPage replays the entry to that same page; e.g. 2 becomes 1, selectPage
        // computes page 2, plays hideSecondScreen(3) and stores 2 again.
        if (currentPage == 0) {
            animationManager.showFirstScreen()
        } else if (currentPage == 1 || currentPage == 2 || currentPage == 3) {
            currentPage--
            selectPage(pageOffset = 1)
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the version check here and at
        // every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarTheme(isLight = false)
        }
    }

    private fun setupRelativeView() {
        binding.apply {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }

    private fun setupListeners() {
        binding.tvSkip.setOnClickListener(object : View.OnClickListener {
            // Per-listener timestamp; it starts at 0, so the first click always passes.
            private var lastTime: Long = 0L

            override fun onClick(v: View) {
                // Clicks within 800 ms of the last accepted one are dropped, so one burst of taps
                // sends one event and one checkCustomerInfo call.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    sendEventOnSkipClicked()
                    viewModel.checkCustomerInfo()
                }
            }
        })
    }

    fun sendEventOnSkipClicked() {
        // Pages 1 and 2 send no skip event.
        when (currentPage) {
            0 -> Analytics.sendAmplitudeEvent("fn_c_onbFnFirstScreen_onSkipButton")
            3 -> Analytics.sendAmplitudeEvent("fn_c_onbFnLastScreen_onSkipButton")
        }
    }

    private fun setupMotionContainer() {
        binding.motionContainer.setOnTouchListener(
            SwipeDetector(
                this.requireContext(),
                slowProgressMultiplier = 1F,
                onSwipeLeft = { progress, done ->
                    if (!animationManager.swipeAnimator.isRunning) {
                        // Gestures are ignored while swipeAnimator runs, so a committed transition
                        // is not disturbed; done marks the release, when progress is compared with
                        // the threshold, e.g. 0.2 commits and 0.1 snaps back.
                        if (done) {
                            if (progress > NEXT_SCREEN_THRESHOLD) {
                                selectPage(pageOffset = 1)
                            } else {
                                animationManager.setupDefaultProgressCurrentPage(screen = currentPage)
                            }
                        } else {
                            // On page 3 nextScreen is 4; a committed left swipe there computes
                            // page 4, which matches no branch in selectPage and leaves currentPage
                            // unchanged.
                            animationManager.setLottieProgress(
                                progress = progress,
                                currentScreen = currentPage,
                                nextScreen = currentPage + 1
                            )
                        }
                    }
                },
                onSwipeRight = { progress, done ->
                    if (!animationManager.swipeAnimator.isRunning) {
                        if (done) {
                            if (progress > NEXT_SCREEN_THRESHOLD) {
                                selectPage(pageOffset = -1)
                            } else {
                                animationManager.setupDefaultProgressCurrentPage(screen = currentPage)
                            }
                        } else {
                            // On page 0 nextScreen is -1, handled the same way as page 4 on the
                            // right edge.
                            animationManager.setLottieProgress(
                                progress = progress,
                                currentScreen = currentPage,
                                nextScreen = currentPage - 1
                            )
                        }
                    }
                },
                onSwipeUp = { progress, _ ->
                    if (progress > NEXT_SCREEN_THRESHOLD) {
                        animationManager.setupDefaultProgressCurrentPage(screen = currentPage)
                    }
                },
                onSwipeDown = { progress, _ ->
                    if (progress > NEXT_SCREEN_THRESHOLD) {
                        animationManager.setupDefaultProgressCurrentPage(screen = currentPage)
                    }
                },
                onClick = {
                    if (currentPage == 3) {
                        Analytics.sendAmplitudeEvent("fn_c_onContinueButton")
                        viewModel.checkCustomerInfo()
                    }
                })
        )
    }

    private fun setStatusBarTheme(isLight: Boolean) {
        // Returns without change when there is no activity or window.
        val windowView = lifecycleActivity?.window?.decorView ?: return

        // false sets the light-status-bar bit and true clears it, leaving all other visibility
        // bits as they were.
        lifecycleActivity?.window?.decorView?.systemUiVisibility = if (isLight) windowView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        else windowView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun selectPage(pageOffset: Int) {
        val page = currentPage + pageOffset
        // Each branch reads currentPage, which still holds the old page, to choose the hide
        // animation; e.g. page 1 reached from 0 hides the first screen, from 2 hides the third.
        when (page) {
            0 -> {
                Analytics.sendAmplitudeEvent("fn_s_onbFnFirstScreen")
                animationManager.hideSecondScreen(1)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setStatusBarTheme(isLight = false)
                }
            }
            1 -> {
                if (currentPage == 0) animationManager.hideFirstScreen()
                else animationManager.hideThirdScreen(2)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setStatusBarTheme(isLight = true)
                }
            }
            2 -> {
                if (currentPage == 1) animationManager.hideSecondScreen(3)
                else animationManager.hideFourthScreen()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setStatusBarTheme(isLight = true)
                }
            }
            3 -> {
                Analytics.sendAmplitudeEvent("fn_s_onbFnLastScreen")
                animationManager.hideThirdScreen(4)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setStatusBarTheme(isLight = false)
                }
            }
        }
        // Stored only after the branches above have used the old value.
        if (page >= 0 && page < 4) currentPage = page
    }

    override fun onDestroyView() {
        // Leaves the light-status-bar bit set on the activity window, the same state as the first
        // and last pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarTheme(isLight = false)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Fraction of swipe progress a released gesture must exceed to change page.
         */
        private const val NEXT_SCREEN_THRESHOLD = .15F

        fun newInstance() = FinancesOnboardingFragment()
    }
}
