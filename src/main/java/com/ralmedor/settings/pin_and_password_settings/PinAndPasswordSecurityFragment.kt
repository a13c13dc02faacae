/*
 * Shows the PIN and password security screen: it inflates its layout, hands the view model to data
 * binding and wires four text buttons. Disable PIN and back go straight to the router, while
 * change PIN and change password are passed to the view model, which picks the destination.
 * Binding and listener setup both run after the base onViewCreated, on every view creation.
 */
package com.ralmedor.settings.pin_and_password_settings

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPinAndPasswordSecurityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class PinAndPasswordSecurityFragment : NewBaseAnimationFragment<PinAndPasswordSecurityViewModel, FragmentPinAndPasswordSecurityBinding, PinAndPasswordAnimationManager>() {
    companion object {
        /**
         * Returns a fresh fragment; no arguments are needed.
         */
        fun newInstance() = PinAndPasswordSecurityFragment()
    }

    override val animationManager = PinAndPasswordAnimationManager()
    /**
     * Koin resolves this lazily on first access and scopes it to this fragment.
     */
    override val viewModel: PinAndPasswordSecurityViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.fragment_pin_and_password_security

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding(binding)
        setupListeners()
    }

    override fun setupBinding(binding: FragmentPinAndPasswordSecurityBinding) {
        // Lets the layout's binding expressions read the view model's LiveData.
        binding.viewModel = viewModel
    }

    // Each listener ignores repeated clicks within 800 ms.
    private fun setupListeners() {
        binding.tvDisablePin.setOnClickListener(object : View.OnClickListener {
            // Each anonymous listener holds its own clock, so buttons debounce independently;
            // starting at zero lets the first click through.
            private var lastTime = 0L

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                // Strictly greater, so with a last click at 1000 ms, a click at 1800 ms is dropped
                // and one at 1801 ms passes.
                if (currentTime - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    // The analytics event is sent before navigating, only for clicks that pass the
                    // debounce.
                    Analytics.sendAmplitudeEvent("c_disable_pin")

                    // Disabling opens a warning screen instead of removing the PIN here.
                    appRouter.navigateTo(screenList.pinCode.attentionForDisablingPin())
                }
            }
        })

        binding.tvChangePin.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    // The view model chooses between the change and create PIN screens.
                    viewModel.onChangePinClicked()
                }
            }
        })

        binding.tvChangePassword.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    viewModel.onChangePasswordClicked()
                }
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    // Leaves the screen through the router, like the other buttons.
                    appRouter.exit()
                }
            }
        })
    }
}
