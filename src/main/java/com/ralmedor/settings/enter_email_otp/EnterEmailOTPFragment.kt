/*
 * Drives the email OTP entry screen. onViewCreated sets up the views, then the cancel listener,
 * then the confirm observer, and finally focuses the code field and opens the keyboard. Back
 * presses go through the cancel button, which replaces the navigation root with the privacy and
 * security screen. A confirm event makes the view model check the typed code, while setupInsets
 * moves the top and bottom containers clear of the system bars and keyboard.
 */
package com.ralmedor.settings.enter_email_otp

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.common.Event
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentEnterEmailOtpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EnterEmailOTPFragment :
    NewBaseAnimationFragment<EnterEmailOTPViewModel, FragmentEnterEmailOtpBinding, EnterEmailOTPAnimationManager>() {

    companion object {

        fun newInstance(): EnterEmailOTPFragment {
            return EnterEmailOTPFragment()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_enter_email_otp

    override val animationManager: EnterEmailOTPAnimationManager = EnterEmailOTPAnimationManager()

    override val viewModel: EnterEmailOTPViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAdjustResize()
        setupViews()
        setupListeners()
        setupObservers()
        focusVerificationCode()
    }

    /**
     * performClick returns true while a click listener is set, so back is reported as handled even
     * when the debounce drops the click.
     */
    override fun onBackPressed(): Boolean {
        return binding.tvCancel.performClick()
    }

    override fun setupBinding(binding: FragmentEnterEmailOtpBinding) {
        binding.viewModel = viewModel
    }

    private fun setupListeners() {
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes. For example, a click 500 ms after a
            // handled one is dropped, while one 900 ms after goes through.
            private var lastTime = 0L

            // Ignores repeated clicks within 800 ms of the last handled one
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.newRootScreen(screenList.settingsScreens.privacyAndSecurity())
                }
            }
        })
    }

    private fun setupViews() {
        binding.vBackgroundBottom.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
    }

    private fun setupObservers() {
        viewModel.confirmClickedLiveData.observe(viewLifecycleOwner, object : Observer<Event<Unit>> {
            override fun onChanged(event: Event<Unit>) {
                // Only an event with a non-null value triggers the check, which reads the field's
                // text at that moment.
                if (event.value != null) {
                    viewModel.checkMainPhoneNumberOTP(binding.edVerificationCode.text.toString())
                }
            }
        })
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // For example, with a 48 navigation bar and a 300 keyboard in adjust-resize mode, the
        // bottom margin becomes 300; with no keyboard, or outside that mode, it stays 48.
        var calculatedNavigationBottom = navigationBarSize
        if (isAdjustResize()) {
            if (keyboardSize > 0) {
                calculatedNavigationBottom = keyboardSize
            }
        }

        // The post defers this step, so the root height is read later. If the root is shorter than
        // the screen, the bottom margin drops to 0 whatever was chosen above.
        binding.root.post {
            activityRootViewProvider?.let { provider ->
                val rootHeight = provider.rootHeight
                val screenHeight = dimensionProvider.getScreenHeight()
                if (rootHeight < screenHeight) {
                    calculatedNavigationBottom = 0
                }
            }

            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = calculatedNavigationBottom)
        }
    }

    private fun focusVerificationCode() {
        binding.edVerificationCode.apply {
            requestFocus()
            showKeyboard()
        }
    }
}
