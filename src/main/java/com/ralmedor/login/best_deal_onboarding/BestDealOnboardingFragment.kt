/*
 * Runs the best-deal onboarding screen, whose back and next buttons each play the animation
 * manager's close animation and navigate once it finishes. Back leaves the screen through the
 * router, and next opens the phone-entry screen. Each button ignores repeat taps on its own, so a
 * double tap cannot start two closes.
 */
package com.ralmedor.login.best_deal_onboarding

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentBestDealOnboardingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class BestDealOnboardingFragment :
    NewBaseAnimationFragment<BestDealOnboardingViewModel, FragmentBestDealOnboardingBinding, BestDealOnboardingAnimationManager>() {


    override val layoutId = R.layout.fragment_best_deal_onboarding
    override val animationManager = BestDealOnboardingAnimationManager()
    override val viewModel: BestDealOnboardingViewModel by viewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
    }


    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }


    private fun setupListeners() {
        // Taps within 800 ms of the last accepted one are ignored
        binding.btnBack.setOnClickListener(object : View.OnClickListener {
            // Each listener has its own lastTime, so back and next are throttled separately.
            // Starting at 0 means the first tap always passes, because the current epoch time is
            // far above 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    // The time is read again here, so the stored value can be a little later than
                    // the one just checked.
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation happens only in the close callback, after the exit animation
                    // ends.
                    animationManager.onClose {
                        appRouter.exit()
                    }
                }
            }
        })

        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // Next leads to the phone-entry step of the auth screens.
                        appRouter.navigateTo(screenList.authScreens.enterPhone())
                    }
                }
            }
        })
    }


    companion object {
        fun newInstance(): BestDealOnboardingFragment = BestDealOnboardingFragment()
    }
}
