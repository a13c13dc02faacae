/*
 * Runs the screen where the user enters a four-digit SMS code to restore a password. The code
 * reaches the field by typing or from an SMS read through SmsRetriever. Once the field holds
 * CODE_SIZE characters, the fragment sends the code to the view model one time and locks the field
 * through isRequestSent. The view model unlocks it by reporting an OTP error or the end of the
 * check. The view model also pushes the resend button's text and enabled state, which the fragment
 * turns into colours and clickability.
 */
package com.ralmedor.bank.otp_to_restore_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentOtpToRestorePasswordBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.receivers.SmsReceiver
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import timber.log.Timber

class OtpToRestorePasswordFragment :
    NewBaseAnimationFragment<OtpToRestorePasswordViewModel, FragmentOtpToRestorePasswordBinding, OtpToRestorePasswordAnimationManager>() {
    override val animationManager: OtpToRestorePasswordAnimationManager = OtpToRestorePasswordAnimationManager()
    override val viewModel: OtpToRestorePasswordViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_otp_to_restore_password

    companion object {
        fun newInstance() = OtpToRestorePasswordFragment()
        /**
         * Only an exact length of 4 starts a check; this listener never sends a longer text.
         */
        const val CODE_SIZE = 4
    }

    /**
     * Disables the code field while a check is pending. An OTP error, or an error screen left
     * without a retry, turns it back on, so after a successful check the field stays disabled.
     */
    private var isRequestSent by Delegates.observable(false) { _, _, newValue ->
        binding.edVerificationCode.isEnabled = !newValue
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAdjustResize()
        setRelativeViews()
        setupListeners()
        setupObservers()
        setupSmsRetriever()
        focusOtpEditText()
        viewModel.onViewCreated()
    }

    private fun setRelativeViews() = binding.run {
        setBottomRelativeView(bottomRelativeView)
    }


    private fun setupListeners() = with(binding) {
        edVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Any edit clears the red error text and colour set by the otpError observer.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                edVerificationCode.setTextColor(colorProvider.getColor(R.color.black_23262C))
                tvErrorMessage.hide()
            }

            // Typing "1234" calls checkOTP("1234") once. The isRequestSent guard stops a second
            // call while a check is pending, for example when the SMS retriever sets the text,
            // since setText still works on a disabled field.
            override fun afterTextChanged(s: Editable?) {
                val verificationCode = s.toString()
                if (verificationCode.length == CODE_SIZE) {
                    if (!isRequestSent) {
                        isRequestSent = true
                        viewModel.checkOTP(verificationCode)
                    }
                }
            }
        })

        // Clicks within 800 ms of the last accepted one are ignored
        btnResendSms.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View?) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastTime > 800) {
                    lastTime = currentTime
                    // The button greys out at once; only isResendButtonEnabledLiveData turns it
                    // back on.
                    toggleResendButton(false)
                    viewModel.resendOTP()
                }
            }
        })

        tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View?) {
                val currentTime = Instant.now().toEpochMilli()
                // This uses the same 800 ms window as the resend button, so a double tap exits
                // only once.
                if (currentTime - lastTime > 800) {
                    lastTime = currentTime
                    appRouter.exit()
                }
            }

        })
    }

    private fun setupObservers() = with(binding) {
        viewModel.resendButtonTextLiveData.observe(viewLifecycleOwner) {
            btnResendSms.text = it
        }

        viewModel.isResendButtonEnabledLiveData.observe(viewLifecycleOwner) { isEnabled ->
            toggleResendButton(isEnabled)
        }

        // Clearing the lock re-enables the field so the user can correct the code.
        viewModel.otpError.observe(viewLifecycleOwner) {
            tvErrorMessage.show()
            edVerificationCode.setTextColor(colorProvider.getColor(R.color.red_FB564B))
            tvErrorMessage.text = it
            isRequestSent = false
        }

        // The lock is reset whenever the view model reports that a check has ended.
        viewModel.otpCheckEndedLiveData.observe(viewLifecycleOwner) {
            isRequestSent = false
        }
    }

    /**
     * The button and the bottom background view share one colour, green when enabled and grey when
     * disabled, so they read as a single block.
     */
    private fun toggleResendButton(isEnabled: Boolean) = with(binding) {
        if (isEnabled) {
            btnResendSms.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
            vBackgroundBottom.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
            btnResendSms.isEnabled = true
        } else {
            btnResendSms.setBackgroundColor(colorProvider.getColor(R.color.gray_F3F3F3))
            vBackgroundBottom.setBackgroundColor(colorProvider.getColor(R.color.gray_F3F3F3))
            btnResendSms.isEnabled = false
        }
    }

    /**
     * Nothing happens when no activity is attached. The listener is bound only after
     * startSmsRetriever succeeds, so if it fails the code must be typed. A received code goes
     * through setText, which fires the TextWatcher and so follows the same check path as typing.
     */
    private fun setupSmsRetriever() {
        lifecycleActivity?.let { context ->
            val client = SmsRetriever.getClient(context)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
                SmsReceiver.bindListener(object : SmsReceiver.SmsListener {
                    override fun onSuccess(code: String) {
                        binding.edVerificationCode.setText(code)
                    }

                    override fun onError(errorMsg: String) {
                        Timber.e(errorMsg)
                    }
                })
            }
        }
    }

    private fun focusOtpEditText() = with(binding) {
        edVerificationCode.requestFocus()
        edVerificationCode.showKeyboard()
    }

    /**
     * With adjustResize on, the keyboard height lifts the bottom view, falling back to the
     * navigation bar when the keyboard is hidden. For example, keyboard 800 and bar 48 gives 800,
     * and keyboard 0 gives 48.
     */
    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var bottomPadding = if (isAdjustResize) {
            keyboardSize.takeIf { it > 0 } ?: navigationBarSize
        } else {
            navigationBarSize
        }
        // The work is posted so the root height is read after layout. The margins are applied
        // together with any zeroing of the bottom value.
        binding.root.post {
            activityRootViewProvider?.rootHeight?.let { rootHeight ->
                // Root is shorter than the screen: no extra bottom margin
                if (rootHeight < dimensionProvider.getScreenHeight()) {
                    bottomPadding = 0
                }
            }

            binding.root.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomPadding)
        }
    }
}
