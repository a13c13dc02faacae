/*
 * Shows the privacy-and-security settings screen and wires its fingerprint switch and navigation
 * rows to a view model and router. When the view is created, it hides the switch if there is no
 * biometric hardware, then registers observers, then listeners. The switch never toggles itself: a
 * touch passes its current state to the view model. The view model answers either through
 * isFingerPrintEnabled or with an event that opens a blurred dialog. Accepting that dialog opens
 * the system security settings.
 */
package com.ralmedor.settings.privacy_and_security

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.biometric.BiometricManager
import androidx.lifecycle.Observer
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.screens.dialogs.allow_biometric.AllowBiometricDialog
import com.ralmedor.common.Event
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPrivacyAndSecurityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class PrivacyAndSecurityFragment :
    NewBaseAnimationFragment<PrivacyAndSecurityViewModel, FragmentPrivacyAndSecurityBinding, PrivacyAndSecurityAnimationManager>() {
    override val layoutId: Int = R.layout.fragment_privacy_and_security
    override val viewModel: PrivacyAndSecurityViewModel by viewModel()
    override val animationManager: PrivacyAndSecurityAnimationManager = PrivacyAndSecurityAnimationManager()

    companion object {
        fun newInstance(): PrivacyAndSecurityFragment {
            // The analytics event fires each time this factory builds an instance, not each time
            // the screen is displayed.
            Analytics.sendAmplitudeEvent("p_security")
            return PrivacyAndSecurityFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBiometric()
        setupObservers()
        setupListeners()
    }

    private fun setupObservers() {
        viewModel.showAllowBiometricDialogLiveData.observe(viewLifecycleOwner, Observer<Event<Boolean>> {
            // Only a true payload opens the dialog, so an event carrying false or null is ignored.
            if (it.value == true) {
                showAllowBiometricDialog()
            }
        })
        viewModel.isFingerPrintEnabled.observe(viewLifecycleOwner, Observer {
            binding.scFingerprint.isChecked = it
        })
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-reads the switch state, including the return from the system security
        // settings that allowBiometric opens.
        updateSwitchers()
    }

    private fun updateSwitchers() {
        viewModel.updateFingerPrintSwitcher()
    }

    override fun onBackPressed(): Boolean {
        // Back goes through the back label's click listener, so it shares that 800 ms debounce;
        // performClick reports true when a listener ran.
        return binding.tvBack.performClick()
    }

    override fun setupBinding(binding: FragmentPrivacyAndSecurityBinding) {
        binding.viewModel = viewModel
    }

    private fun setupBiometric() {
        // Hide the fingerprint switch on devices without biometric hardware
        if (commonProvider.getBiometricManager().canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            binding.scFingerprint.hide()
        }
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                // Each listener keeps its own timestamp, and starting at zero lets the first click
                // through. With clicks at 1000 and 1500 ms, only the first navigates because 500
                // is not above 800.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // Replaces the navigation stack with the settings screen instead of pushing
                    // onto it.
                    appRouter.newRootScreen(screenList.settingsScreens.settings())
                }
            }
        })

        // The touch is consumed so the switch state is driven only by the view model
        binding.scFingerprint.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                when {
                    event.action == MotionEvent.ACTION_DOWN -> {
                        // Only ACTION_DOWN reports, passing the state from before the tap; every
                        // other action is also consumed.
                        viewModel.onFingerPrintClicked(binding.scFingerprint.isChecked)
                    }
                }
                return true
            }
        })
        binding.tvPinAndPasswordSettings.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.navigateTo(screenList.settingsScreens.pinAndPasswordSecurityFragment())
                }
            }
        })
    }

    private fun showAllowBiometricDialog() {
        // Posting runs the blur later from the view's message queue, not inside the observer
        // callback.
        binding.rootView.post(Runnable {
            binding.rootView.blur(10f) {
                val dialog = AllowBiometricDialog()
                dialog
                    .showWithBackground(
                        it,
                        childFragmentManager,
                        {
                            allowBiometric()
                        }, {
                            Analytics.sendAmplitudeEvent("c_security_cancel_bimetrics")
                        })
            }
        })
    }

    private fun allowBiometric() {
        Analytics.sendAmplitudeEvent("c_security_enable_bimetrics")
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        // The new-task flag starts the system settings activity in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
    }
}
