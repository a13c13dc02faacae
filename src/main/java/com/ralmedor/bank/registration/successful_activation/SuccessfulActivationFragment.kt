/*
 * Shows the screen after a successful account activation and decides where the user goes next. On
 * display it sends analytics events and adjusts the layout for the "de" country code. The cool
 * button is debounced, then picks the next root screen from the registration type and country code
 * held by the view model. When the fragment is built with needOpenDialog, the click first blurs
 * the view and offers fingerprint login in a dialog. Skip navigates at once, while yes hands the
 * screen to the view model, which saves the setting and then navigates.
 */
package com.ralmedor.bank.registration.successful_activation

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulActivationBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.enums.RegistrationType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * needOpenDialog decides whether a click on the cool button shows the fingerprint dialog before
 * navigating.
 */
internal class SuccessfulActivationFragment(private val needOpenDialog: Boolean) :
    NewBaseAnimationFragment<SuccessfulActivationViewModel, FragmentSuccessfulActivationBinding, SuccessfulActivationAnimationManager>() {

    override var animationManager: SuccessfulActivationAnimationManager = SuccessfulActivationAnimationManager()
    override val viewModel by viewModel<SuccessfulActivationViewModel>()
    override val layoutId: Int = R.layout.fragment_successful_activation

    /**
     * Gives the data-bound layout access to the view model.
     */
    override fun setupBinding(binding: FragmentSuccessfulActivationBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.sendAmplitudeEvent("fn_s_fn_account_succesfuly_created")
        setupRelativeViews()
        setupViews()
        setupListeners()
        // The AppsFlyer page event goes only for card-only registration, while the Amplitude event
        // above is sent for every type.
        if (viewModel.registrationType == RegistrationType.ONLY_CARD)
            Analytics.sendAppsFlyerEvent("page_card_creating_bank_account_success")
    }

    private fun setupRelativeViews() {
        // Fills fields inherited from the base fragment with the binding's two relative views.
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupViews() {
        // For "de" the description is hidden and the button and bottom view lose their
        // backgrounds; other country codes keep the layout unchanged.
        if (viewModel.countryCode == "de") with(binding) {
            tvDescription.hide()
            btnCool.background = null
            vBackgroundBottom.background = null
        }
    }

    private fun setupListeners() {
        binding.btnCool.setOnClickListener(object : View.OnClickListener {
            // Belongs to this listener only and starts at 0, so the first click always passes.
            private var mLastClickTime: Long = 0

            override fun onClick(v: View) {
                // Ignore repeated clicks within 800 ms
                if (Instant.now().toEpochMilli() - mLastClickTime > 800) {
                    // The time is recorded only for accepted clicks. For example, clicks at 0 ms
                    // and 500 ms keep the first and drop the second, while a click at 900 ms
                    // passes and becomes the new reference.
                    mLastClickTime = Instant.now().toEpochMilli()
                } else {
                    return
                }

                if (viewModel.registrationType == RegistrationType.ONLY_CARD)
                    Analytics.sendAppsFlyerEvent("click_card_creating_bank_account_success_cool")

                // Checked in order: CARD_AND_SIM goes to sumSub in any country, and ONLY_CARD with
                // "uk" goes to cardSimOffer. Every other case, including ONLY_CARD with "de", goes
                // to bank.
                val nextScreen = when {
                    viewModel.registrationType == RegistrationType.CARD_AND_SIM -> screenList.bankScreens.sumSub()
                    viewModel.registrationType == RegistrationType.ONLY_CARD && viewModel.countryCode == "uk" -> screenList.authScreens.cardSimOffer()
                    else -> screenList.bankScreens.bank()
                }

                Analytics.sendAmplitudeEvent("fn_c_fn_account_succesfuly_cr_cool_button")
                if (needOpenDialog) {
                    Analytics.sendAmplitudeEvent("fn_s_useFACE&TouchBackDrop")
                    // Blurs the current view with radius 25 and uses the resulting bitmap as the
                    // dialog backdrop. The dialog is shown inside the callback.
                    requireView().blur(25f) { bitmap ->
                        CustomDialog().showWithBackground(
                            bitmap,
                            DialogModel(
                                title = stringProvider.getString(R.string.enable_fingerprint_to_login),
                                textButton1 = stringProvider.getString(R.string.bs_skip),
                                textButton2 = stringProvider.getString(R.string.bs_yes)
                            ),
                            childFragmentManager,
                            {
                                Analytics.sendAmplitudeEvent("fn_c_useFACE&TouchBackDrop_skip")
                                // Skip replaces the root screen without touching the fingerprint
                                // setting.
                                appRouter.newRootScreen(nextScreen)
                            },
                            {
                                Analytics.sendAmplitudeEvent("fn_c_useFACE&TouchBackDrop_yes")
                                // Yes leaves navigation to the view model, so the setting is saved
                                // before the root changes.
                                viewModel.enableFingerprint(nextScreen)
                            }
                        )
                    }
                } else
                    appRouter.newRootScreen(nextScreen)
            }
        })
    }

    companion object {
        /**
         * Only forwards the flag to the constructor.
         */
        fun newInstance(needOpenDialog: Boolean) = SuccessfulActivationFragment(needOpenDialog)
    }
}
