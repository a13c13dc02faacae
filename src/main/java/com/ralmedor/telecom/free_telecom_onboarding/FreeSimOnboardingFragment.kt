/*
 * Hosts the free SIM onboarding screen: once the view exists it registers the top and bottom
 * relative views and wires the two buttons. Each button first plays the close animation and only
 * in its end callback exits through the router (back) or tells the view model the onboarding was
 * passed (next). A system back press reuses the back button's click path.
 */
package com.ralmedor.telecom.free_telecom_onboarding

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentFreeSimOnboardingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class FreeSimOnboardingFragment :
    NewBaseAnimationFragment<FreeSimOnboardingViewModel, FragmentFreeSimOnboardingBinding, FreeSimOnboardingAnimationManager>() {
    override val layoutId = R.layout.fragment_free_sim_onboarding
    override val animationManager = FreeSimOnboardingAnimationManager()
    override val viewModel by viewModel<FreeSimOnboardingViewModel>()

    companion object {
        fun newInstance() = FreeSimOnboardingFragment()
    }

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
        // Clicks within 800 ms of the last handled one are ignored
        binding.btnBack.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the 800 ms check.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose { appRouter.exit() }
                }
            }
        })

        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            // Kept apart from the back button's timestamp, so a back click does not hold off a
            // next click.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The view model routes by the free SIM flow status once the fade-out finishes.
                    animationManager.onClose { viewModel.onOnboardingPassed() }
                }
            }
        })
    }

    /**
     * callOnClick returns true because a listener is attached, so the back press counts as handled
     * even when the 800 ms check drops it.
     */
    override fun onBackPressed(): Boolean = binding.btnBack.callOnClick()
}
