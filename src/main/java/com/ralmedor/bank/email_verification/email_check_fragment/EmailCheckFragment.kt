/*
 * Drives the screen shown after a verification email is sent: it shows the address and a
 * highlighted title, and it reacts to three buttons (back, didn't get email, can't use link). Each
 * button is debounced by the local onClick helper. Its action runs through
 * animationManager.onClose and then reaches the router or the view model. The view model's
 * LiveData controls the progress bar, the address text, the timer text and whether the
 * can't-use-link button is enabled. Analytics events are sent on screen creation and on every
 * accepted click, with AppsFlyer events only for ONLY_CARD registration.
 */
package com.ralmedor.bank.email_verification.email_check_fragment

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView

import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEmailCheckBinding
import com.ralmedor.bank.email_verification.change_email_fragment.ChangeEmailFragment
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.RegistrationType
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class EmailCheckFragment(val isEditingState: Boolean) :
    NewBaseAnimationFragment<EmailCheckViewModel, FragmentEmailCheckBinding, EmailCheckAnimationManager>() {

    override val layoutId = R.layout.fragment_email_check
    override val animationManager = EmailCheckAnimationManager()
    /**
     * Created lazily through Koin with isEditingState as its injected parameter, so the flag must
     * be set before the first viewModel access.
     */
    override val viewModel: EmailCheckViewModel by viewModel { parametersOf(isEditingState) }

    companion object {
        fun newInstance(isEditingState: Boolean) = EmailCheckFragment(isEditingState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeView()
        setupViews()
        setupListeners()
        setupObservers()

        Analytics.sendAmplitudeEvent("fn_s_EmailVerif_emailSentScreen")
        Analytics.sendAmplitudeEvent("p_second_email_verification")
        // The AppsFlyer event fires only for ONLY_CARD, while both Amplitude events fire for every
        // registration type.
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("page_card_verify_email")
        }
    }

    override fun onDestroyView() {
        // Stops the view model's running task when the view is torn down, so work started for this
        // view does not keep running after it is gone.
        viewModel.cancelTask()
        super.onDestroyView()
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupViews() {
        // SpanFormatter fills the title string with the span string, which gets a green background
        // so that part stands out.
        binding.tvTitleTop.text =
            SpanFormatter.format(
                stringProvider.getString(R.string.email_check_title),
                stringProvider.getString(R.string.email_check_title_span)
                    .applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)))
            )
        // The flag is only shown here, so for other registration types it keeps its layout
        // visibility.
        if (viewModel.registrationType == RegistrationType.ONLY_CARD)
            binding.ivUkraineFlag.show()
    }

    /** Sets a click listener that ignores clicks arriving within [delayMs] of the last accepted one. */
    private fun View.onClick(delayMs: Long, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime starting at 0, so the first click always
            // passes; with delayMs 800, clicks at t and t+500 run once, and t+900 runs again
            // because ignored clicks never update lastTime.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    private fun setupListeners() {
        // Reloads the view model only for a ChangeEmailResult whose email actually changed; any
        // other result is ignored.
        appRouter.setResultListener(AppRouter.RESULT_CODE_CHANGE_EMAIL) {
            if (it is ChangeEmailFragment.ChangeEmailResult && it.isEmailChanged)
                viewModel.onViewCreated()
        }
        binding.tvBack.onClick(800L) {
            if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                Analytics.sendAppsFlyerEvent("click_card_verify_email_back")
            }
            // Exiting is passed as the onClose callback, so leaving the screen is tied to the
            // close animation.
            animationManager.onClose { appRouter.exit() }
            Analytics.sendAmplitudeEvent("fn_c_EmailVerif_emailSentScreen_back")
            Analytics.sendAmplitudeEvent("c_second_email_verification_back")
        }
        binding.ivUkraineFlag.onClick(800L) {
            animationManager.fadeUkraineHint()
        }
        binding.btnDidntGetEmail.onClick(800L) {
            if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                Analytics.sendAppsFlyerEvent("c_second_email_verification_did_not_get")
            }
            animationManager.onClose { viewModel.onDidNotGetEmailClicked() }
            Analytics.sendAmplitudeEvent("c_second_email_verification_did_not_get")
        }
        binding.btnCantUseLink.onClick(800L) {
            if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                Analytics.sendAppsFlyerEvent("c_second_email_verification_can_not_use_link")
            }
            animationManager.onClose { viewModel.onCantUseLinkClicked(isEditingState) }
            Analytics.sendAmplitudeEvent("c_second_email_verification_can_not_use_link")
        }
    }

    private fun setupObservers() {
        viewModel.emailLiveData.observe(viewLifecycleOwner) {
            // Looks the TextView up by id on each emission instead of going through the binding.
            view!!.findViewById<TextView>(R.id.tvEmailAddress).text = it
        }
        viewModel.isLoadingScreenVisibleLiveData.observe(viewLifecycleOwner) {
            if (it) showProgressBar() else hideProgressBar()
        }
        // A null event value is skipped; otherwise the timer text is updated and the button is
        // made unclickable until the timer state turns finished.
        viewModel.cantUseLinkTextLiveData.observe(viewLifecycleOwner) { liveDataEvent ->
            liveDataEvent.value?.let {
                binding.tvTimer.text = it
                binding.btnCantUseLink.isClickable = false
            }
        }
        // Switches between the two mirrored button styles below.
        viewModel.isTimerStartedLiveData.observe(viewLifecycleOwner) { isTimerStarted ->
            if (isTimerStarted) {
                setTimerStartedState()
            } else {
                setTimerFinishedState()
            }
        }
    }

    /**
     * Enables the button, shows the bright green background and the right arrow, and hides the
     * timer text.
     */
    private fun setTimerFinishedState() {
        binding.btnCantUseLink.isClickable = true
        binding.btnCantUseLink.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
        binding.vBackgroundBottom.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
        binding.tvTimer.hide()
        binding.btnCantUseLink.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawableProvider.getDrawable(R.drawable.lr_right_arrow),
            null
        )
    }

    /**
     * Disables the button, switches to the pale green background, shows the timer and clears every
     * compound drawable.
     */
    private fun setTimerStartedState() {
        binding.btnCantUseLink.isClickable = false
        binding.btnCantUseLink.setBackgroundColor(colorProvider.getColor(R.color.green_D6FFF8))
        binding.vBackgroundBottom.setBackgroundColor(colorProvider.getColor(R.color.green_D6FFF8))
        binding.tvTimer.show()
        binding.btnCantUseLink.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}
