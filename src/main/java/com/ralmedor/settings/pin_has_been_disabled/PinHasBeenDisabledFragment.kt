/*
 * Hosts the PIN-disabled confirmation screen, wiring its animation manager, injected view model
 * and layout into the base animation fragment. Creating it through newInstance logs an analytics
 * event. Once the view exists, back navigation is turned off, the relative views are handed to the
 * base class and the next button is set up to return to settings.
 */
package com.ralmedor.settings.pin_has_been_disabled

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPinHasBeenDisabledBinding
import org.koin.android.ext.android.inject
import org.threeten.bp.Instant

class PinHasBeenDisabledFragment :
    NewBaseAnimationFragment<PinHasBeenDisabledViewModel, FragmentPinHasBeenDisabledBinding, PinHasBeenDisabledAnimationManager>() {
    override val animationManager = PinHasBeenDisabledAnimationManager()

    override val viewModel: PinHasBeenDisabledViewModel by inject()

    override val layoutId = R.layout.fragment_pin_has_been_disabled

    companion object {
        fun newInstance(): PinHasBeenDisabledFragment {
            // The event is sent only when the fragment is created through this factory, not when
            // the system recreates it.
            Analytics.sendAmplitudeEvent("p_success_disable_pin")
            return PinHasBeenDisabledFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupListeners()
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupListeners() {
        binding.tvNext.setOnClickListener(object: View.OnClickListener {
            // Each listener keeps its own value, and starting at 0 lets the first tap through. If
            // a tap is accepted at time T, a tap at T+500 is dropped because 500 is not over 800,
            // and one at T+900 passes.
            private var lastTime: Long = 0

            override fun onClick(v: View) {
                // Ignore repeated taps within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_success_disable_pin_continue")
                    appRouter.newRootScreen(screenList.settingsScreens.settings())
                }
            }
        })
    }
}
