/*
 * Shows the first email-verification screen, which displays the user's email and offers cancel,
 * edit-address and next actions. On view creation it asks the view model for the email, builds the
 * highlighted title, passes the binding's relative views to the base class, observes the email
 * into the address text and wires the buttons. Each button plays the animation manager's close
 * animation and acts only in its callback: cancel resets the root to the bank screen, the address
 * opens the change-email screen, and next hands isEditingState to the view model.
 */
package com.ralmedor.bank.email_verification.start_email_confirmation_fragment

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentStartEmailConfirmationBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * isEditingState is held as a constructor property and is read only when next is clicked.
 */
class StartEmailConfirmationFragment(private val isEditingState: Boolean) : NewBaseAnimationFragment<StartEmailConfirmationViewModel, FragmentStartEmailConfirmationBinding, StartEmailConfirmationAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_start_email_confirmation
    override var animationManager: StartEmailConfirmationAnimationManager = StartEmailConfirmationAnimationManager()

    companion object {
        fun newInstance(isEditingState: Boolean): StartEmailConfirmationFragment {
            return StartEmailConfirmationFragment(isEditingState)
        }
    }

    override val viewModel: StartEmailConfirmationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The email is requested before the observer is attached, but LiveData delivers its latest
        // value on observe, so the address still shows.
        viewModel.getEmail()
        setupView()
        setupRelativeView()
        setupObservers()
        setListeners()

        Analytics.sendAmplitudeEvent("fn_s_EmailVerif_StartScreen")
        Analytics.sendAmplitudeEvent("p_email_verification_start")
    }

    private fun setupView() {
        // Only the verification phrase gets the green background span; SpanFormatter then inserts
        // it into the title template and keeps the span.
        val titleSpan = stringProvider.getString(R.string.start_email_confirmation_title_verification).applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)))
        binding.tvTitleTop.text = SpanFormatter.format(stringProvider.getString(R.string.start_email_confirmation_title), titleSpan)
    }

    private fun setupRelativeView() {
        // These assign base-class fields from the binding, so they must run before any close
        // animation is started.
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupObservers() {
        viewModel.emailLiveData.observe(viewLifecycleOwner, { email ->
            binding.tvEmailAddress.text = email
        })
    }

    // Each listener ignores repeated clicks within 800 ms.
    private fun setListeners() {
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                // Because lastTime starts at 0, the first click always passes; after a click at
                // 1000 ms, one at 1700 ms (700 ms later) is dropped and one at 1900 ms passes.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation waits for the close animation, while the analytics events below
                    // are sent at once.
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                    Analytics.sendAmplitudeEvent("fn_c_EmailVerif_StartScreen_cancel")
                    Analytics.sendAmplitudeEvent("c_email_verification_start_cancel")
                }
            }
        })

        binding.tvEmailAddress.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.navigateTo(screenList.emailConfirmation.changeEmail(true))
                    }
                    Analytics.sendAmplitudeEvent("c_email_verification_start_edit")
                }
            }
        })

        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        viewModel.onNextClicked(isEditingState)
                    }
                    Analytics.sendAmplitudeEvent("fn_c_EmailVerif_StartScreen_next")
                    Analytics.sendAmplitudeEvent("c_email_verification_start_next")
                }
            }
        })
    }

    /**
     * Back reuses the cancel path; performClick returns true when a listener runs, so the press
     * counts as handled even when the 800 ms check drops it.
     */
    override fun onBackPressed(): Boolean = binding.tvCancel.performClick()

}
