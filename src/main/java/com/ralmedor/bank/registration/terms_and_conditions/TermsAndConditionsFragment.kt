/*
 * Shows the registration terms-and-conditions screen: a title built from a format string with a
 * highlighted agreement phrase and a clickable document link, plus cancel and accept actions.
 * onViewCreated assigns the top and bottom relative views, builds the title text, then attaches
 * click listeners. Cancel passes navigation to the bank root screen as the callback of the close
 * animation, accept hands off to the view model, and the link opens a PDF viewer. Each of these
 * interactions also sends an analytics event.
 */
package com.ralmedor.bank.registration.terms_and_conditions

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentTermsAndConditionsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class TermsAndConditionsFragment :
    NewBaseAnimationFragment<TermsAndConditionsViewModel, FragmentTermsAndConditionsBinding, TermsAndConditionsAnimationManager>() {

    override var animationManager = TermsAndConditionsAnimationManager()

    /**
     * Resolved lazily through Koin the first time it is accessed.
     */
    override val viewModel: TermsAndConditionsViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_terms_and_conditions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendAmplitudeEvent("fn_s_T&C")

        setupRelativeView()
        setupView()
        setupListeners()
    }

    /**
     * Assigns the binding's top and bottom views to inherited fields before the title and
     * listeners are set up.
     */
    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        val urlString = getString(R.string.url_terms_conditions_finance)

        val tcString = getString(R.string.bs_terms_conditions)

        // Without LinkMovementMethod the ClickableSpan would render but never receive taps.
        binding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        // SpanFormatter fills the title format's placeholders in order: first the highlighted
        // please-agree phrase, then the clickable terms link.
        binding.tvTitle.text =
            SpanFormatter.format(
                getString(R.string.terms_and_conditions_title),
                getString(R.string.terms_and_conditions_please_agree).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                ),

                getClickableSpan(tcString, urlString)
            )
    }

    private fun setupListeners() {
        // Clicks closer together than this are ignored
        val delayMs = 800L

        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(view: View) {
                // Debounce check: with delayMs 800, a tap at 1000 ms after an accepted tap at 500
                // ms (difference 500) is dropped. lastTime changes only on accepted taps.
                if (Instant.now().toEpochMilli() - lastTime <= delayMs) return
                lastTime = Instant.now().toEpochMilli()

                animationManager.onClose { appRouter.newRootScreen(screenList.bankScreens.bank()) }
                Analytics.sendAmplitudeEvent("fn_c_T&C_cancel")
            }
        })

        binding.btnIAccept.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, so cancel and accept are throttled
            // independently.
            private var lastTime: Long = 0
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime <= delayMs) return
                lastTime = Instant.now().toEpochMilli()

                viewModel.onAcceptClicked()

                Analytics.sendAmplitudeEvent("fn_c_T&CacceptButton")
            }
        })
    }

    /**
     * Returns the title with a click span that opens the PDF viewer for this title and URL, plus a
     * dark foreground color span.
     */
    private fun getClickableSpan(title: String, url: String) =
        title.applySpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    appRouter.navigateTo(
                        screenList.documentsScreen.pdfViewer(
                            title,
                            url
                        )
                    )
                    Analytics.sendAmplitudeEvent("fn_c_T&C_link_to_view")
                }
            },
            ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
        )

    companion object {
        fun newInstance() = TermsAndConditionsFragment()
    }
}
