/*
 * Runs a PIN-entry screen: keypad presses become view-model calls, and view-model state and
 * commands become animations, keyboard flags, dialogs and a biometric prompt. newInstance puts the
 * PinMode into the arguments, and the lazy view model is built from those arguments, so the
 * arguments must be set before viewModel is first read. Each time the view is created, the
 * constructor's PinCodeState is copied into the view model and then listeners and observers are
 * attached. isFirstLaunch makes the start animation run only once per view.
 */
package com.ralmedor.bank.pin

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentPinCodeBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.base.utils.GooglePay
import com.ralmedor.enums.PinMode
import com.ralmedor.enums.RegistrationType
import com.ralmedor.models.sealeds.PinCodeState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

/**
 * pinCodeState defaults to DefaultState and is stored only as a constructor field; onViewCreated
 * copies it into the view model.
 */
class PinCodeFragment(private val pinCodeState: PinCodeState = PinCodeState.DefaultState) :
    NewBaseAnimationFragment<PinCodeViewModel, FragmentPinCodeBinding, PinCodeAnimationManager>() {
    companion object {
        private const val PIN_MODE_KEY: String = "PinFragment.pin_mode_key"

        fun newInstance(
            pinMode: PinMode,
            pinCodeState: PinCodeState = PinCodeState.DefaultState
        ): PinCodeFragment {
            // Inside apply, the arguments are assigned before the when block, because the
            // CREATE_PIN branch reads viewModel, whose lazy getter calls requireArguments.
            return PinCodeFragment(pinCodeState = pinCodeState).apply {
                arguments = Bundle().apply {
                    putSerializable(PIN_MODE_KEY, pinMode)
                }
                when (pinMode) {
                    PinMode.CREATE_PIN -> {
                        // The event name depends on viewModel.isNewPinCode(), which is read inside
                        // a MainScope coroutine rather than directly.
                        MainScope().launch {
                            val event = if (viewModel.isNewPinCode()) {
                                "p_create_new_pin"
                            } else {
                                "p_create_pin"
                            }

                            Analytics.sendAmplitudeEvent(event)
                        }
                    }
                    // ENTER_CURRENT_PIN and ADD_TO_GPAY send the same event; every other mode
                    // sends no event here.
                    PinMode.ENTER_CURRENT_PIN -> {
                        Analytics.sendAmplitudeEvent("p_current_pin")
                    }
                    PinMode.ADD_TO_GPAY -> {
                        Analytics.sendAmplitudeEvent("p_current_pin")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override val layoutId = R.layout.fragment_pin_code
    override val animationManager = PinCodeAnimationManager()

    /**
     * Resolved once, with the PinMode from the arguments as the Koin parameter; NONE gives no
     * synchronisation, so it should be read only from the main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PinCodeViewModel> { parametersOf(requireArguments().getSerializable(PIN_MODE_KEY) as PinMode) }
    }

    private val callbackBiometric = object : BiometricPrompt.AuthenticationCallback() {
        // Only success is overridden, so failed or cancelled attempts leave the PIN keypad as the
        // way in.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            viewModel.processPinEnteredSuccess()
        }
    }

    /**
     * Created on the first showBiometry call; the main executor delivers callbacks on the main
     * thread, where the view model is used.
     */
    private val biometricPrompt by lazy {

        BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            callbackBiometric
        )
    }

    private val promptInfo by lazy {
        // BiometricPrompt needs negative button text when device credentials are not allowed, so
        // Cancel is set here.
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(stringProvider.getString(R.string.pin_code_biometric_title))

            .setNegativeButtonText(stringProvider.getString(R.string.bs_cancel))
            .build()
    }

    private var isFirstLaunch = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a recreated view, before listeners and observers
        // are attached.
        viewModel.pinCodeState = pinCodeState
        setupRelativeView()
        setupListeners()
        setupObservers()

        // Prompts automatically only in the modes that showBiometry accepts; the keyboard's
        // biometry key is then shown according to isFingerPrintEnabled.
        showBiometry()
        binding.pinCodeKeyboard.isBiometryVisible = viewModel.isFingerPrintEnabled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that the next view created by this fragment plays the start animation again.
        isFirstLaunch = true
    }

    override fun setupBinding(binding: FragmentPinCodeBinding) {
        binding.apply {
            // Gives the layout's data-binding expressions both the view model and its model.
            this.viewModel = this@PinCodeFragment.viewModel
            this.model = this@PinCodeFragment.viewModel.model
        }
    }

    private fun setupObservers() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            setState(it)
        }
        viewModel.commandBusLiveDate.observe(viewLifecycleOwner) {
            // Each bus item's value picks one action; commands not listed here are ignored.
            when (val command = it.value) {
                is PinCodeViewModel.Command.IncreaseProgress -> animationManager.progressIncreased()
                is PinCodeViewModel.Command.DecreaseProgress -> animationManager.progressDecreased()
                is PinCodeViewModel.Command.ResetProgress -> {
                    animationManager.resetViewProgress()
                    // After a progress reset, the biometry key's visibility is read again from the
                    // view model.
                    binding.pinCodeKeyboard.isBiometryVisible = viewModel.isBiometryVisible()
                }
                is PinCodeViewModel.Command.OpenBiometricDialog -> showEnableBiometricDialog()
                is PinCodeViewModel.Command.Close -> animationManager.onClose(command.action)
                is PinCodeViewModel.Command.PinInputAvailable ->
                    binding.pinCodeKeyboard.isInputAvailable = command.isInputAvailable
                is PinCodeViewModel.Command.GPayClicked -> {
                    GooglePay.startTapAndPayClient(requireActivity())
                }
                else -> {}
            }
        }
    }

    private fun showEnableBiometricDialog() {
        // Only ONLY_CARD registration sends AppsFlyer events and shows the Ukraine hint; other
        // types get an empty hint.
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("page_card_set_biometrics")
        }
        // The root is blurred with radius 25; the lambda receives it, and the dialog uses it as
        // its background.
        binding.root.blur(25f) {
            val dialogModel = DialogModel(
                title = stringProvider.getString(R.string.enable_fingerprint_to_login),
                ukraineHint = if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                    stringProvider.getString(R.string.enable_fingerprint_ukraine_hint)
                } else {
                    ""
                },
                textButton1 = stringProvider.getString(R.string.bs_skip),
                textButton2 = stringProvider.getString(R.string.bs_yes)
            )

            // The first button is skip and calls onSkipClicked; the second is yes and calls
            // enableFingerprint, each first logging its event for ONLY_CARD.
            CustomDialog()
                .showWithBackground(it, dialogModel, childFragmentManager,  onButton1Clicked = {
                    if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                        Analytics.sendAppsFlyerEvent("click_card_set_biometrics_skip")
                    }
                    viewModel.onSkipClicked()

                },{
                    if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                        Analytics.sendAppsFlyerEvent("click_card_set_biometrics_yes")
                    }
                    viewModel.enableFingerprint()
                })


        }
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        // Digits map to numClicked with the same number; after any key, including backspace, the
        // biometry key's visibility is refreshed.
        binding.pinCodeKeyboard.listener = {
            when (it) {
                KeyboardItem.ZERO -> viewModel.numClicked(0)
                KeyboardItem.ONE -> viewModel.numClicked(1)
                KeyboardItem.TWO -> viewModel.numClicked(2)
                KeyboardItem.THREE -> viewModel.numClicked(3)
                KeyboardItem.FOUR -> viewModel.numClicked(4)
                KeyboardItem.FIVE -> viewModel.numClicked(5)
                KeyboardItem.SIX -> viewModel.numClicked(6)
                KeyboardItem.SEVEN -> viewModel.numClicked(7)
                KeyboardItem.EIGHT -> viewModel.numClicked(8)
                KeyboardItem.NINE -> viewModel.numClicked(9)
                KeyboardItem.BACKSPACE -> viewModel.backspaceClicked()
                KeyboardItem.FORGOT_PIN -> viewModel.onForgotPinClicked()
                // Runs the same mode and fingerprint check as at startup, so in other modes the
                // key does nothing.
                KeyboardItem.BIOMETRY -> showBiometry()
                else -> throw UnsupportedOperationException("This Keyboard item should not be reached!")
            }
            binding.pinCodeKeyboard.isBiometryVisible = viewModel.isBiometryVisible()
        }

        binding.tvLogout.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime; starting at 0 means the first tap always
            // passes.
            private var lastTime = 0L
            override fun onClick(v: View?) {
                // Taps closer than 800 ms are dropped: a tap at 1000 ms sets lastTime, a tap at
                // 1500 ms (500 later) is ignored, and a tap at 1900 ms (900 later) opens the
                // dialog.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()

                    // Logout is requested only from the dialog's positive button.
                    showChoiceAlertDialog(
                        title = stringProvider.getString(R.string.bs_logout),
                        message = stringProvider.getString(R.string.bs_are_you_sure),
                        positiveAction = { _, _ -> viewModel.onLogoutClicked() }
                    )
                }
            }
        })

        // Uses the same 800 ms debounce to fade the create-step hint.
        binding.ivUkraineFlagCreate.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.fadeUkraineHint(binding.tvUkraineHintCreate)
                }
            }
        })
        // Uses the same debounce for the confirm-step hint.
        binding.ivUkraineFlagConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.fadeUkraineHint(binding.tvUkraineHintConfirm)
                }
            }
        })
    }

    private fun showBiometry() {
        // Needs both a mode of ENTER_CURRENT_PIN or APPROVE_WITH_PIN and fingerprint enabled in
        // the view model.
        if ((viewModel.pinMode == PinMode.ENTER_CURRENT_PIN || viewModel.pinMode == PinMode.APPROVE_WITH_PIN) && viewModel.isFingerPrintEnabled()) {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    private fun setState(state: PinState) {
        when (state) {
            // The error animation runs on every ERROR state, whether or not the start animation
            // has run.
            PinState.ERROR -> animationManager.onError()
            else -> {
            }
        }

        // Only the first state observed after view creation starts the animation; every branch
        // calls animateOnStart, and only CREATE_PIN_BANKING also sends an analytics event.
        if (isFirstLaunch) {
            when (state) {
                PinState.CREATE_CARD_PIN -> animationManager.animateOnStart()
                PinState.CREATE_PIN_BANKING -> {
                    Analytics.sendAmplitudeEvent("fn_s_SetPIN")
                    animationManager.animateOnStart()
                }
                PinState.CHANGE_CARD_PIN -> animationManager.animateOnStart()
                PinState.CURRENT_PIN -> animationManager.animateOnStart()
                else -> animationManager.animateOnStart()
            }
            // Cleared so that later states do not replay the start animation until onDestroyView
            // sets it again.
            isFirstLaunch = false
        }
    }
}
