/*
 * Runs the screen where the user enters a one-time code. The view model is built by Koin from the
 * constructor's pin mode and screen mode, and its LiveData drives a full-screen loader, a blurred
 * bottom terms dialog and the close animation. The Play Services SMS Retriever is started so that
 * a code delivered by SmsReceiver is written straight into the code field. onViewCreated runs the
 * setup steps in a fixed order and applies window insets last. onDestroyView unbinds the SMS
 * listener and resets the resend counter.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.setWindowTransparency
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.screens.dialogs.bottom_dialog_fragment.BottomDialogFragment
import com.ralmedor.base.utils.InsetsListener
import com.ralmedor.common.Event
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.enums.PinMode
import com.ralmedor.enums.RegistrationType
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentEnterOtpBinding
import com.ralmedor.receivers.SmsReceiver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import timber.log.Timber

class EnterOTPFragment(
    pinMode: PinMode?,
    screenMode: EnterOTPScreenMode
): NewBaseAnimationFragment<EnterOTPViewModel, FragmentEnterOtpBinding, EnterOTPAnimationManager>() {

    override val layoutId = R.layout.fragment_enter_otp

    override val animationManager = EnterOTPAnimationManager()

    /**
     * The Koin lambda captures the constructor's pinMode and screenMode, and the view model
     * receives them wrapped in Parameters.
     */
    override val viewModel: EnterOTPViewModel by viewModel { parametersOf(EnterOTPViewModel.Parameters(pinMode, screenMode)) }

    companion object {

        private const val SMS_RETRIEVER_STARTED = "Sms listener started!"
        private const val SMS_RETRIEVER_NOT_STARTED = "Failed to start sms retriever"

        fun newInstance(pinMode: PinMode?, screenMode: EnterOTPScreenMode) = EnterOTPFragment(pinMode, screenMode)
    }

    override fun setupBinding(binding: FragmentEnterOtpBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableAdjustResize()

        setupRelativeView()
        setupObservers()
        setupListeners()
        setupSmsRetriever()
        // Focusing is the last setup step, so the keyboard opens only after listeners and the
        // retriever are in place.
        focusVerificationCode()

        Analytics.sendAmplitudeEvent("p_enter_ttm_sent_message")
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) Analytics.sendAppsFlyerEvent("page_card_otp")

        // Each inset update is first forwarded to the host activity if it implements
        // InsetsListener, then applied to this screen's margins.
        setWindowTransparency { statusBarSize, navigationBarSize, keyboardSize ->
            (lifecycleActivity as? InsetsListener)?.onNewInsets(statusBarSize, navigationBarSize, keyboardSize)
            setupInsets(statusBarSize, navigationBarSize, keyboardSize)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        changeStatusBarThemeToDark()
        // Unbinding keeps SmsReceiver from writing a code into a binding whose view has been
        // destroyed.
        SmsReceiver.unbindListener()
        viewModel.countResends = 0
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var bottomHeight = navigationBarSize
        // With navigation bar 48 and keyboard 700, adjust-resize gives a bottom height of 700. A
        // keyboard of 0, or adjust-resize being off, keeps 48.
        if (isAdjustResize) keyboardSize.takeIf { it > 0 }?.let { bottomHeight = it }

        // The check is posted, so the root height is read after the current layout work. A root
        // shorter than the screen height forces the bottom margin to 0.
        binding.root.post {
            // The root is already shrunk, so no extra bottom margin is needed
            activityRootViewProvider?.rootHeight?.let { height ->
                if (height < dimensionProvider.getScreenHeight()) bottomHeight = 0
            }

            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupObservers() {
        // Show and Hide loader commands from the view model map onto the progress bar. A null
        // event value does nothing.
        viewModel.fullScreenLoaderLiveData.observe(viewLifecycleOwner,
            Observer<Event<BaseViewModel.LoaderCommand>> { event ->
                event.value?.let { command ->
                    when (command) {
                        is BaseViewModel.LoaderCommand.Show -> showProgressBar()
                        is BaseViewModel.LoaderCommand.Hide -> hideProgressBar()
                    }
                }
            }
        )
        // The emitted value is a callback that takes the user's choice. The view is blurred with
        // radius 25, that blurred image backs the dialog in the child fragment manager, and the
        // choice is handed back through onAccept.
        viewModel.bottomDialogLiveData.observe(viewLifecycleOwner) { onAccept ->
            if (viewModel.registrationType == RegistrationType.ONLY_CARD) Analytics.sendAppsFlyerEvent("page_card_terms")

            requireView().blur(25.0f) { bluredBackground ->
                BottomDialogFragment().showWithBackground(
                    bluredBackground,
                    childFragmentManager,
                    false
                ) { accept ->
                    if (viewModel.registrationType == RegistrationType.ONLY_CARD) Analytics.sendAppsFlyerEvent("click_card_terms_back")
                    onAccept(accept)
                }
            }
        }
        // The view model's end action is passed to the animation manager, which receives it with
        // the close animation.
        viewModel.onCloseLiveData.observe(viewLifecycleOwner) { commandEnd: () -> Unit ->
            animationManager.onClose(commandEnd)
        }
    }

    private fun setupListeners() {
        // Ignores repeated clicks within 800 ms
        binding.ivUkraineFlag.setOnClickListener(object : View.OnClickListener {

            // Each listener keeps its own time, and starting at 0 lets the first click through.
            // After a click at t, a click at t+500 is dropped and one at t+900 fades the hint,
            // because the gap must be strictly over 800.
            var lastTime: Long = 0

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.fadeUkraineHint()
                }
            }
        })
    }

    private fun setupSmsRetriever() {
        // Without an attached activity, the retriever is never started.
        lifecycleActivity?.let { context ->
            val task = SmsRetriever.getClient(context).startSmsRetriever()
            task.addOnSuccessListener {
                Timber.d(SMS_RETRIEVER_STARTED)
                // The SMS listener is bound only after the retriever starts successfully. A
                // received code replaces the field's text, and errors are only logged.
                SmsReceiver.bindListener(object : SmsReceiver.SmsListener {
                    override fun onSuccess(code: String) {
                        binding.edVerificationCode.setText(code)
                    }

                    override fun onError(errorMsg: String) {
                        Timber.e(errorMsg)
                    }
                })
            }
            // A start failure is logged, and no SMS listener is bound.
            task.addOnFailureListener { e -> Timber.e(e, SMS_RETRIEVER_NOT_STARTED) }
        }
    }

    private fun focusVerificationCode() {
        // Once the view model reports a successful pin, the field is neither focused nor given the
        // keyboard.
        if (!viewModel.pinSuccessful) binding.edVerificationCode.run {
            requestFocus()
            showKeyboard()
        }
    }
}
