/*
 * Shows a code-entry screen for several banking confirmation flows and submits the typed code as
 * soon as it reaches four characters, routing it to the view-model check that matches the
 * BankingOTPState variant. The resend button routes the same way, and each counted resend is
 * passed with later checks. View-model LiveData drives the loader, error colouring, resend button
 * text and enablement, and replacement otp ids, which are written back into the shared state
 * object. The SMS retriever, started after the listeners, fills the field, so received codes take
 * the same submit path as typed ones. isRequestSent blocks repeated submits until an error clears
 * it.
 */
package com.ralmedor.bank.send.send_enter_otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSendEnterOtpBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.models.sealeds.BankingOTPState
import com.ralmedor.receivers.SmsReceiver

import kotlin.properties.Delegates

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import org.threeten.bp.Instant

import timber.log.Timber

/**
 * The duration and the flow state come in as constructor parameters, and the state object is
 * mutated later when a new otp id arrives.
 */
class SendEnterOTPFragment(
    private val timeToRepeatInMillis: Long,
    private val bankingOTPState: BankingOTPState
) : NewBaseAnimationFragment<SendEnterOTPViewModel, FragmentSendEnterOtpBinding, SendEnterOTPAnimationManager>() {

    companion object {
        /**
         * Exact length that triggers a check: typing "123" does nothing, and the fourth character
         * of "1234" submits.
         */
        private const val CODE_SIZE = 4

        private const val SMS_RETRIEVER_STARTED = "Sms listener started!"
        private const val SMS_RETRIEVER_NOT_STARTED = "Failed to start sms retriever"

        fun newInstance(timeToRepeatInMillis: Long, bankingOTPState: BankingOTPState) =
            SendEnterOTPFragment(timeToRepeatInMillis, bankingOTPState)
    }

    /**
     * Successful resends since the screen opened or since the last back.
     */
    private var countResend: Int = 0

    /**
     * The resend interval reaches the view model as a Koin parameter.
     */
    override val viewModel: SendEnterOTPViewModel by viewModel { parametersOf(timeToRepeatInMillis) }
    override val animationManager: SendEnterOTPAnimationManager = SendEnterOTPAnimationManager()
    override val layoutId = R.layout.fragment_send_enter_otp

    /**
     * Setting this to true disables the input so no further edits can start a second check;
     * onError sets it back to false. The observer uses binding, so it is only set while the view
     * exists.
     */
    private var isRequestSent: Boolean by Delegates.observable(false) { _, _, new ->
        binding.edVerificationCode.isEnabled = !new
    }

    /**
     * Resolved on first use through colorProvider, then reused.
     */
    private val redColor by lazy { colorProvider.getColor(R.color.red_FF6231) }
    private val blackColor by lazy { colorProvider.getColor(R.color.black_23262C) }
    private val greenColor by lazy { colorProvider.getColor(R.color.green_00FFD1) }
    private val grayColor by lazy { colorProvider.getColor(R.color.gray_F3F3F3) }

    /**
     * The text watcher is attached before the SMS retriever starts, so a received code already
     * goes through the submit path. The view model is notified only after its observers are
     * registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendAmplitudeEvent("p_enter_ttm_sent_message")
        enableAdjustResize()
        setupRelativeView()
        setListeners()
        setupObservers()
        setupSmsRetriever()
        focusVerificationCode()
        viewModel.onViewCreated()
    }

    private fun setupRelativeView() {
        binding.apply {
            setBottomRelativeView(bottomRelativeView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the SMS listener, whose callback writes into this view's binding.
        SmsReceiver.unbindListener()
        countResend = 0
    }

    /**
     * Back goes through tvBack's click handler, so it shares that 800 ms guard and the countResend
     * reset.
     */
    override fun onBackPressed(): Boolean = binding.tvBack.performClick()

    private fun setListeners() {
        binding.edVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit replaces the red error colour with black.
                binding.edVerificationCode.setTextColor(blackColor)
            }

            override fun afterTextChanged(s: Editable?) {
                val code = s.toString()

                // Both conditions are needed: with a request in flight the field is disabled, and
                // only an exact length of four submits.
                if (code.length == CODE_SIZE && !isRequestSent) {
                    isRequestSent = true

                    // Most flows pass countResend with the code, but ConfirmPaymentState passes
                    // the code alone. CompleteCreatePinCardState reads otpId at this moment, so it
                    // picks up any id replaced by the observer below.
                    when (val otpState = bankingOTPState) {
                        is BankingOTPState.CompleteCreatePinCardState -> {
                            viewModel.checkOTPCompleteCreatePinCardState(
                                code = code,
                                countResend = countResend,
                                otpId = otpState.otpId
                            )
                        }
                        is BankingOTPState.ConfirmRegularState -> {
                            viewModel.checkOTPConfirmRegularState(
                                code = code,
                                countResend = countResend,
                                bankingOTPState = otpState
                            )
                        }
                        is BankingOTPState.ChangeCardPinState -> {
                            viewModel.checkOTPChangeCardPinState(
                                code = code,
                                countResend = countResend,
                                bankingOTPState = otpState
                            )
                        }
                        is BankingOTPState.ConfirmPaymentState -> {
                            viewModel.checkOTPConfirmPaymentState(
                                code = code
                            )
                        }
                    }
                }
            }
        })

        // Clicks within 800 ms of the previous one are ignored
        binding.btnResendSms.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0

            override fun onClick(view: View) {
                val nowTime: Long = Instant.now().toEpochMilli()

                if (nowTime - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()

                    // Each variant supplies different data: maskedPan and pin, a referenceNumber
                    // plus state, or the state alone.
                    when (val otpState = bankingOTPState) {
                        is BankingOTPState.CompleteCreatePinCardState -> {
                            viewModel.resendOtpCompleteCardPinState(
                                maskedPan = otpState.maskedPan,
                                pin = otpState.pin
                            )
                        }
                        is BankingOTPState.ConfirmRegularState -> {
                            viewModel.resendOTPConfirmRegularState(
                                referenceNumber = otpState.referenceNumber,
                                bankingOTPState = otpState
                            )
                        }
                        is BankingOTPState.ChangeCardPinState -> {
                            viewModel.resendOTPChangeCardPinState(
                                bankingOTPState = otpState
                            )
                        }
                        is BankingOTPState.ConfirmPaymentState -> {
                            viewModel.resendOTPConfirmPaymentState(
                                bankingOTPState = otpState
                            )
                        }
                    }

                    // Counts only resends that pass the 800 ms guard. The count goes with each
                    // check (a payment's takes none) and is reset on back and when the view is destroyed.
                    countResend++
                }
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // This has its own lastTime, separate from the resend button's. A click at t=1000 ms
            // is taken, one at 1500 ms is ignored (500 ≤ 800), and one at 1900 ms is taken.
            private var lastTime: Long = 0

            override fun onClick(view: View) {
                val nowTime: Long = Instant.now().toEpochMilli()

                if (nowTime - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.navBack()
                    // The counter restarts after leaving via back.
                    countResend = 0
                }
            }
        })
    }

    private fun setupObservers() {
        // The close callback is handed to the animation manager rather than invoked here.
        viewModel.onCloseLiveData.observe(viewLifecycleOwner) { callback ->
            animationManager.onClose(callback)
        }

        // The entered text stays in place. It is recoloured red and the field is re-enabled for
        // editing.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            onError()
        }

        viewModel.loaderLiveData.observe(viewLifecycleOwner) { hasLoader ->
            if (hasLoader) {
                // The progress overlay is looked up by id in the view instead of through binding.
                requireView().findViewById<FrameLayout>(R.id.flProgress).show()
            } else {
                requireView().findViewById<FrameLayout>(R.id.flProgress).hide()
            }
        }

        // The replacement id is stored in the state object for later checks. ChangeCardPinState is
        // not updated.
        viewModel.changeOTPIdLiveData.observe(viewLifecycleOwner) { newOtpId ->
            when (val otpState = bankingOTPState) {
                is BankingOTPState.CompleteCreatePinCardState -> {
                    otpState.otpId = newOtpId
                }
                is BankingOTPState.ConfirmRegularState -> {
                    otpState.otpId = newOtpId
                }
                is BankingOTPState.ConfirmPaymentState -> {
                    otpState.otpId = newOtpId
                }
                else -> {}
            }
        }

        viewModel.sendButtonTextLiveData.observe(viewLifecycleOwner) { text ->
            requireView().findViewById<TextView>(R.id.btnResendSms).text = text
        }

        // The enabled flag sets both the colour and the clickability through toggleResendButton.
        viewModel.isSendButtonEnabledLiveData.observe(viewLifecycleOwner, ::toggleResendButton)
    }

    private fun setupSmsRetriever() {
        // Without a lifecycle activity, the retriever is not started.
        lifecycleActivity?.let { activity ->
            SmsRetriever.getClient(activity)
                .startSmsRetriever().apply {
                    addOnSuccessListener {
                        Timber.d(SMS_RETRIEVER_STARTED)
                        // The task can complete after the view is gone, and the listener below
                        // writes through binding, so binding is skipped then.
                        if (view == null) return@addOnSuccessListener
                        SmsReceiver.bindListener(object : SmsReceiver.SmsListener {
                            override fun onSuccess(code: String) {
                                // setText fires the text watcher, so a four-character code submits
                                // automatically.
                                binding.edVerificationCode.setText(code)
                            }

                            override fun onError(errorMsg: String) {
                                Timber.e(errorMsg)
                            }
                        })
                    }
                    addOnFailureListener { e ->
                        Timber.e(e, SMS_RETRIEVER_NOT_STARTED)
                    }
                }
        }
    }

    private fun focusVerificationCode() {
        binding.edVerificationCode.apply {
            requestFocus()
            showKeyboard()
        }
    }

    private fun toggleResendButton(isEnabled: Boolean) {
        // The button and the bottom background strip always change colour together.
        if (isEnabled) {
            binding.btnResendSms.setBackgroundColor(greenColor)
            binding.vBackgroundBottom.setBackgroundColor(greenColor)
            binding.btnResendSms.isEnabled = true
        } else {
            binding.btnResendSms.setBackgroundColor(grayColor)
            binding.vBackgroundBottom.setBackgroundColor(grayColor)
            binding.btnResendSms.isEnabled = false
        }
    }

    private fun onError() {
        binding.edVerificationCode.setTextColor(redColor)
        // Unlocks the field through the observable delegate.
        isRequestSent = false
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // The default is the navigation bar height. With adjust-resize and a visible keyboard the
        // keyboard height is used instead: nav 48 and keyboard 800 gives 800, while keyboard 0
        // leaves 48.
        var bottomValue = navigationBarSize

        if (isAdjustResize()) {
            if (keyboardSize > 0) {
                bottomValue = keyboardSize
            }
        }

        // Deferred with post, so the root heights are read later on the UI thread rather than
        // inside this inset callback.
        binding.root.post {
            // A root shorter than the screen already leaves room at the bottom
            activityRootViewProvider?.let { rootProvider ->
                if (rootProvider.rootHeight < dimensionProvider.getScreenHeight()) {
                    bottomValue = 0
                }
            }

            // Pushes the content below the status bar.
            binding.root.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomValue)
        }
    }
}
