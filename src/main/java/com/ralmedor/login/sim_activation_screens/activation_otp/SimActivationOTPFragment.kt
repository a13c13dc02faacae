/*
 * Drives the SIM activation one-time code entry screen. On view creation it logs an analytics
 * event, wires the loader observer, starts the SMS Retriever, focuses the code field and applies
 * window insets as margins. A code from a received SMS reaches the screen through a listener bound
 * on SmsReceiver and is written into the code field. On view teardown that listener is unbound and
 * the view model's resend counter is reset.
 */
package com.ralmedor.login.sim_activation_screens.activation_otp

import android.os.Bundle
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.setWindowTransparency
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.utils.InsetsListener
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentSimActivationOtpBinding
import com.ralmedor.receivers.SmsReceiver
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SimActivationOTPFragment : NewBaseAnimationFragment<SimActivationOTPViewModel,
        FragmentSimActivationOtpBinding,
        SimActivationOTPAnimationManager>() {

    override val layoutId = R.layout.fragment_sim_activation_otp
    override val animationManager = SimActivationOTPAnimationManager()
    override val viewModel: SimActivationOTPViewModel by viewModel()

    override fun setupBinding(binding: FragmentSimActivationOtpBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendAmplitudeEvent("p_enter_ttm_sent_message")
        enableAdjustResize()
        setupRelativeView()
        setupObservers()
        setupSmsRetriever()
        focusVerificationCode()

        // Insets go first to the hosting activity when it implements InsetsListener, then into
        // this fragment's own margins.
        setWindowTransparency { statusBarSize, navigationBarSize, keyboardSize ->
            (lifecycleActivity as? InsetsListener)?.onNewInsets(statusBarSize, navigationBarSize, keyboardSize)
            setupInsets(statusBarSize, navigationBarSize, keyboardSize)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SmsReceiver.unbindListener()
        // Clearing the resend counter here means a recreated view starts counting resends from
        // zero.
        viewModel.countResends = 0
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var bottomInsets = navigationBarSize

        // In adjust-resize mode a visible keyboard replaces the navigation bar as the bottom
        // inset, e.g. navigation 48 and keyboard 800 gives 800, while keyboard 0 keeps 48.
        if (isAdjustResize) {
            keyboardSize.takeIf { it > 0 }?.let { bottomInsets = it }
        }

        // Posting defers the work until after layout, so the root height read below reflects the
        // current measurement.
        binding.root.post {
            // The root view is already shrunk above the bottom insets, so no extra margin is needed
            activityRootViewProvider?.rootHeight?.let {
                // For example, a root height of 1500 against a screen height of 2000 means the
                // view is already resized, so the bottom margin becomes 0.
                if (it < dimensionProvider.getScreenHeight()) {
                    bottomInsets = 0
                }
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomInsets)
        }
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupObservers() {
        viewModel.fullScreenLoaderLiveData.observe(viewLifecycleOwner) {
            // A loader event whose value is null is skipped, so neither show nor hide runs.
            it.value?.run {
                when (this) {
                    is BaseViewModel.LoaderCommand.Show -> showProgressBar()
                    is BaseViewModel.LoaderCommand.Hide -> hideProgressBar()
                }
            }
        }
    }

    private fun setupSmsRetriever() {
        lifecycleActivity?.let {
            SmsRetriever.getClient(it).startSmsRetriever()
                .also { task ->
                    task.addOnSuccessListener {
                        // The listener is bound only after the retriever starts successfully; on
                        // failure the exception is logged and no listener is bound.
                        SmsReceiver.bindListener(object : SmsReceiver.SmsListener {
                            override fun onSuccess(code: String) {
                                // Writing the code into the field places it where the user would
                                // otherwise type it by hand.
                                binding.edVerificationCode.setText(code)
                            }

                            override fun onError(errorMsg: String) {
                                Timber.e(errorMsg)
                            }
                        })
                    }
                    task.addOnFailureListener { exception ->
                        Timber.e(exception)
                    }
                }
        }
    }

    private fun focusVerificationCode() = with(binding.edVerificationCode) {
        requestFocus()
        showKeyboard()
    }

    companion object {
        fun newInstance(): SimActivationOTPFragment {
            return SimActivationOTPFragment()
        }
    }
}
