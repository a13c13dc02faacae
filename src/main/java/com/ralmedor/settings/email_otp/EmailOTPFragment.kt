/*
 * Shows the email OTP prompt: it binds the view model to the layout, then observes the customer
 * email and sets the title with that email colored by spans. It also pads the top and bottom
 * containers for the status bar and for the keyboard or navigation bar. A back press just performs
 * the cancel click, so it gets the same 800 ms debounce and the same move to the privacy and
 * security root screen.
 */
package com.ralmedor.settings.email_otp

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentEmailOtpBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EmailOTPFragment :
    NewBaseAnimationFragment<EmailOTPViewModel, FragmentEmailOtpBinding, EmailOTPAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_email_otp
    override val animationManager = EmailOTPAnimationManager()
    override val viewModel: EmailOTPViewModel by viewModel()

    companion object {
        fun newInstance() = EmailOTPFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        setupObservers()
    }

    override fun onBackPressed() = binding.tvCancel.performClick()

    override fun setupBinding(binding: FragmentEmailOtpBinding) {
        binding.viewModel = viewModel
    }

    private fun setupListeners() {
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // The timestamp belongs to this one listener instance; starting at 0 lets the first
            // click through.
            private var lastTime = 0L

            // Ignores repeated clicks within 800 ms
            override fun onClick(view: View) {
                // Example: a click at 1000 ms is accepted, one at 1500 ms is dropped (500 is not
                // above 800), and one at 1900 ms passes (900).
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
        // The safe call skips applySpan for a null email and passes null to the formatter in place
        // of the spanned text.
        viewModel.customerEmailLiveData.observe(viewLifecycleOwner, { email ->
            binding.tvTitle.text = SpanFormatter.format(
                stringProvider.getString(R.string.email_otp_title),
                email?.applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                )
            )
        })
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // Keyboard height applies only in adjust-resize mode while the keyboard is open; otherwise
        // the navigation bar height is used. For example, a keyboard of 0 with a navigation bar of
        // 48 gives 48.
        var bottomInset = if (isAdjustResize() && keyboardSize > 0) {
            keyboardSize
        } else {
            navigationBarSize
        }
        // The margin work is posted to run later on the UI thread, so rootHeight is read then
        // rather than during this inset callback.
        binding.root.post {
            // The root view is already shrunk above the bottom inset, so no extra margin is needed
            activityRootViewProvider?.let {
                if (it.rootHeight < dimensionProvider.getScreenHeight()) {
                    bottomInset = 0
                }
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomInset)
        }
    }
}
