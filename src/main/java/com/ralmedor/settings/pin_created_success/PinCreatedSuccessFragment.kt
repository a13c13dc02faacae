/*
 * Shows the confirmation screen after a PIN is created and offers to turn on biometric login. The
 * view model sends commands through commandBusLiveDate, and each command shows a dialog over a
 * blurred copy of the root view. The dialog buttons call back into the view model with
 * navigateFurther or enableFingerPin, or they open the device settings. Each step and each button
 * press also logs an analytics event. onViewCreated registers the observer after the base setup,
 * so no command is handled before the view exists.
 */
package com.ralmedor.settings.pin_created_success

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.allow_biometric.AllowBiometricDialog
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPinCreatedSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinCreatedSuccessFragment : NewBaseAnimationFragment<PinCreatedSuccessViewModel, FragmentPinCreatedSuccessBinding, PinCreatedSuccessAnimationManager>() {

    companion object {
        /**
         * The creation event is logged only when the fragment is built through this factory.
         * Calling the constructor directly skips it.
         */
        fun newInstance(): PinCreatedSuccessFragment {
            Analytics.sendAmplitudeEvent("p_success_create_pin")
            return PinCreatedSuccessFragment()
        }
    }

    override val layoutId = R.layout.fragment_pin_created_success
    override val viewModel: PinCreatedSuccessViewModel by viewModel()
    override val animationManager = PinCreatedSuccessAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the binding's top and bottom views to the base fragment's topRelativeView and
        // bottomRelativeView fields.
        setupRelativeView()
        setupObservers()
    }

    override fun setupBinding(binding: FragmentPinCreatedSuccessBinding) {
        binding.viewModel = viewModel
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupObservers() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. An
        // event whose value is null is ignored.
        viewModel.commandBusLiveDate.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let { command ->
                when(command) {
                    // Each command shows its dialog first and then logs its analytics event.
                    PinCreatedSuccessViewModel.Command.ApplyBiometric -> {
                        showEnableBiometricDialog()
                        Analytics.sendAmplitudeEvent("p_enable_biometrics")
                    }
                    PinCreatedSuccessViewModel.Command.SetBiometric -> {
                        showAllowBiometricDialog()
                        Analytics.sendAmplitudeEvent("p_security_enable_bimetrics")
                    }
                }
            }
        })
    }

    private fun showEnableBiometricDialog() {
        // The blur extension passes its result to this callback as `it`, and the dialog uses it as
        // its background. The dialog uses childFragmentManager, so it belongs to this fragment.
        binding.root.blur(10f) {
            CustomDialog().apply {
                // Button1 skips biometrics and moves on. Button2 asks the view model to enable
                // fingerprint login. In both cases the analytics event is sent after the view
                // model call.
                showWithBackground(it, DialogModel(
                    title = this@PinCreatedSuccessFragment.stringProvider.getString(R.string.enable_fingerprint_to_login),
                    textButton1 = this@PinCreatedSuccessFragment.stringProvider.getString(R.string.bs_skip),
                    textButton2 = this@PinCreatedSuccessFragment.stringProvider.getString(R.string.bs_yes)),
                    fragmentManager = this@PinCreatedSuccessFragment.childFragmentManager, onButton1Clicked = {
                        this@PinCreatedSuccessFragment.viewModel.navigateFurther()
                        Analytics.sendAmplitudeEvent("c_skip_biometrics")
                    }, onButton2Clicked = {
                        this@PinCreatedSuccessFragment.viewModel.enableFingerPin()
                        Analytics.sendAmplitudeEvent("c_yes_biometrics")
                    })
            }
        }
    }

    private fun showAllowBiometricDialog() {
        binding.root.blur(10f) {
            AllowBiometricDialog().apply {
                // Enabling opens the settings without moving on from this screen. Cancelling moves
                // on.
                showWithBackground(it, this@PinCreatedSuccessFragment.childFragmentManager, onEnable = { this@PinCreatedSuccessFragment.allowBiometric() }, onCancel = {
                    this@PinCreatedSuccessFragment.viewModel.navigateFurther()
                    Analytics.sendAmplitudeEvent("c_security_cancel_bimetrics")
                })
            }
        }
    }

    // Opens the system settings so the user can set up biometrics there
    private fun allowBiometric() {
        Analytics.sendAmplitudeEvent("c_security_enable_bimetrics")
        // ACTION_SETTINGS opens the main system settings screen, not a biometric page.
        // FLAG_ACTIVITY_NEW_TASK launches it in its own task.
        startActivity(Intent(Settings.ACTION_SETTINGS).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
