/*
 * Hosts the success screen shown after a PIN change, with its view model injected by Koin and its
 * animation manager passed to the base fragment. Once the view is created, the binding's top and
 * bottom views go to the base class. The next button gets a throttled listener that logs an event
 * and makes the settings screen the navigation root.
 */
package com.ralmedor.settings.pin_changed_success

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPinChangedSuccessBinding
import org.koin.android.ext.android.inject
import org.threeten.bp.Instant

class PinChangedSuccessFragment : NewBaseAnimationFragment<
        PinChangedSuccessViewModel,
        FragmentPinChangedSuccessBinding,
        PinChangedSuccessAnimationManager>() {

    companion object {
        /**
         * The analytics event is sent on every call, before the fragment is shown.
         */
        fun newInstance(): PinChangedSuccessFragment {
            Analytics.sendAmplitudeEvent("p_success_pin_changed")
            return PinChangedSuccessFragment()
        }
    }

    override val layoutId: Int = R.layout.fragment_pin_changed_success
    override val viewModel: PinChangedSuccessViewModel by inject()
    override val animationManager = PinChangedSuccessAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
    }

    private fun setupRelativeView() {
        binding.topRelativeView.also {
            topRelativeView = it
        }
        binding.bottomRelativeView.also {
            bottomRelativeView = it
        }
    }


    private fun setupListeners() {
        // Ignores repeated clicks within 800 ms
        binding.tvNext.setOnClickListener(object : View.OnClickListener {
            // Each listener holds its own value, and its start at zero lets the first click
            // through. For example, with clicks at 1000, 1500 and 1900 ms, the second is ignored
            // (500 ms) and the third runs (900 ms). A gap of exactly 800 ms is also ignored.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_success_pin_changed_continue")
                    appRouter.newRootScreen(screenList.settingsScreens.settings())
                }
            }
        })
    }
}
