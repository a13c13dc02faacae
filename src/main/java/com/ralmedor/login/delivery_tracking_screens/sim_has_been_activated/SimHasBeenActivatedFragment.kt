/*
 * Shows a screen with one styled line of text and two buttons, Log In and Cancel. Each button
 * ignores rapid repeat taps, plays the close animation, then navigates. Log In moves on to the SIM
 * insertion screen. Cancel clears the order short code and resets navigation to the login screen.
 * The status bar is tinted green while the view exists and cleared when it is destroyed.
 */
package com.ralmedor.login.delivery_tracking_screens.sim_has_been_activated

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentSimHasBeenActivatedBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SimHasBeenActivatedFragment :
    NewBaseAnimationFragment<SimHasBeenActivatedViewModel, FragmentSimHasBeenActivatedBinding, SimHasBeenActivatedAnimationManager>() {
    companion object {
        fun newInstance(): SimHasBeenActivatedFragment {
            return SimHasBeenActivatedFragment()
        }
    }

    override val layoutId = R.layout.fragment_sim_has_been_activated
    override val animationManager = SimHasBeenActivatedAnimationManager()
    override val viewModel by viewModel<SimHasBeenActivatedViewModel>()

    /**
     * The setup helpers run after the base class has handled the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupTextView()
        setupListeners()
        setupStatusBar()
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    // Clicks repeated within 800 ms are ignored
    private fun setupListeners() {
        binding.tvLogIn.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the two buttons are debounced separately.
            // Starting at 0 means the first tap always passes.
            private var lastTime = 0L

            override fun onClick(it: View) {
                val now = Instant.now().toEpochMilli()

                // Taps at 1000 ms, 1500 ms and 1801 ms: 1000 passes, 1500 is ignored (500 is not
                // over 800), and 1801 passes (801). Ignored taps do not move the timestamp.
                if (now - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    // Navigation happens inside the onClose callback, so it follows the close
                    // animation.
                    animationManager.onClose {
                        appRouter.navigateTo(screenList.authScreens.insertSim(true))
                    }
                }
            }
        })
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(it: View) {
                val now = Instant.now().toEpochMilli()

                if (now - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    animationManager.onClose {
                        // The short code is removed before newRootScreen replaces the whole back
                        // stack with the login screen.
                        viewModel.removeOrderShortCode()
                        appRouter.newRootScreen(screenList.orderScreens.loginScreen())
                    }
                }
            }
        })
    }

    private fun setupTextView() {
        // The template's placeholder is filled with the Log In text, shown in green on a dark
        // background.
        binding.tvSimHasBeenActivated.text = SpanFormatter.format(
            getString(R.string.delivery_status_sim_has_been_activated_template),
            getString(R.string.delivery_status_log_in).applySpan(
                ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
            )
        )
    }

    private fun setupStatusBar() {
        requireActivity().window.statusBarColor = colorProvider.getColor(R.color.green_00FFD1)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A color of 0 is fully transparent ARGB, so the green tint does not carry over to the
        // next screen.
        requireActivity().window.statusBarColor = 0
    }
}
