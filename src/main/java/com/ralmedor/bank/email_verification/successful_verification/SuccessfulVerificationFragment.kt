/*
 * Shows the screen after a successful e-mail verification, with a title whose verified word is
 * highlighted, and sends analytics when it appears. On view creation it registers its tag with the
 * view model's navigation repository, blocks back navigation, hands its top and bottom views to
 * the base class and attaches the OK handler. Tapping OK plays the close animation and then goes
 * back to a password or settings screen, chosen by the editing flag and the view model's
 * navigation flow.
 */
package com.ralmedor.bank.email_verification.successful_verification

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulVerificationBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RegistrationType
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * isEditingState picks where OK leads: true returns into the editing flow, false goes back to
 * create-password.
 */
class SuccessfulVerificationFragment(
    private val isEditingState: Boolean = false
) : NewBaseAnimationFragment<SuccessfulVerificationViewModel, FragmentSuccessfulVerificationBinding, SuccessfulVerificationAnimationManager>() {

    companion object {
        const val TAG = "SuccessfulVerificationFragment"

        fun newInstance(isEditingState: Boolean = false): SuccessfulVerificationFragment {
            return SuccessfulVerificationFragment(isEditingState)
        }
    }

    override val layoutId: Int = R.layout.fragment_successful_verification
    override val animationManager: SuccessfulVerificationAnimationManager =
        SuccessfulVerificationAnimationManager()
    override val viewModel: SuccessfulVerificationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setTagInNavigationRepository(TAG)
        disableBackNav()
        setupRelativeView()
        setupView()
        setListeners()
        Analytics.sendAmplitudeEvent("fn_s_EmailVerif_SuccessfullScreen")
        Analytics.sendAmplitudeEvent("p_success_email_verification")
        // The AppsFlyer event is sent only for ONLY_CARD registrations, while both Amplitude
        // events are sent on every view creation.
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) Analytics.sendAppsFlyerEvent(
            "page_card_verify_success"
        )
    }

    override fun onDestroyView() {
        // The tag is this screen's only while it shows, so later e-mail links are followed again.
        viewModel.setTagInNavigationRepository("")
        super.onDestroyView()
    }

    private fun setupRelativeView() {
        // Assigns the base class fields from this layout's binding.
        bottomRelativeView = binding.bottomRelativeView
        topRelativeView = binding.topRelativeView
    }

    private fun setupView() {
        binding.apply {
            // Formats the title string with the verified word as its argument, styled as white
            // text on a dark background.
            tvTitleTop.text = SpanFormatter.format(
                stringProvider.getString(R.string.successful_verification_title),
                stringProvider.getString(R.string.successful_verification_title_verified).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                )
            )
        }
    }

    private fun setListeners() {
        binding.apply {
            btnOk.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own lastTime, starting at 0, so the first tap always
                // passes the check.
                private var lastTime = 0L

                override fun onClick(view: View) {
                    // Ignore repeated taps within 800 ms
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        if (viewModel.registrationType == RegistrationType.ONLY_CARD) Analytics.sendAppsFlyerEvent("click_card_verify_success_ok")
                        if (isEditingState) {
                            // Navigation runs inside the callback, so it happens only when the
                            // animation manager invokes it.
                            animationManager.onClose {
                                when (viewModel.navigationFlow) {
                                    // An editing flow that started with an unverified e-mail and
                                    // an existing bank returns to enter-password, and any other
                                    // flow returns to personal settings with a change result code.
                                    NavigationFlowEntry.EMAIL_IS_NOT_VERIFIED_WITH_CREATED_BANK -> {
                                        appRouter.backTo(screenList.bankScreens.enterPassword())
                                    }
                                    else -> appRouter.backToWithResult(
                                        screenList.settingsScreens.personalSettings(), AppRouter.RESULT_CODE_CHANGE_PERSONAL_INFO, Unit
                                    )
                                }
                                // Resetting to UNKNOWN after navigating keeps a later visit from
                                // reusing this flow's value.
                                viewModel.navigationFlow = NavigationFlowEntry.UNKNOWN
                            }
                        } else {
                            animationManager.onClose {
                                appRouter.backTo(screenList.bankScreens.createPassword())
                            }
                            // These click events are sent only in the non-editing branch, right
                            // after the close animation is started.
                            Analytics.sendAmplitudeEvent("fn_c_EmailVerif_SuccessfullScreen_okButton")
                            Analytics.sendAmplitudeEvent("c_success_email_verification_cool")
                        }
                    }
                }
            })
        }
    }
}
