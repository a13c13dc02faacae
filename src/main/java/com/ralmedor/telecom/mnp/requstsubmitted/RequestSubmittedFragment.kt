/*
 * Shows the request-submitted confirmation screen from the PAC code, msdin and new number given to
 * the constructor. onViewCreated fills the text views, builds a title with one highlighted word,
 * registers the top and bottom relative views, then wires the OK button. Tapping OK logs an
 * analytics event and routes to the telecom screen, but at most once per 800 ms. Pressing back
 * reuses that same click path.
 */
package com.ralmedor.telecom.mnp.requstsubmitted

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentRequestSubmittedBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class RequestSubmittedFragment(private val pac: String, private val msdin: String, private val newNumber: String) :
    NewBaseAnimationFragment<RequestSubmittedViewModel, FragmentRequestSubmittedBinding, RequestSubmittedAnimationManager>() {
    override val animationManager: RequestSubmittedAnimationManager = RequestSubmittedAnimationManager()
    override val viewModel: RequestSubmittedViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_request_submitted

    companion object {
        /**
         * The screen-view event is sent on every newInstance call, before the fragment exists, so
         * it is logged even if the fragment is never shown.
         */
        fun newInstance(pac: String, msdin: String, newNumber: String): RequestSubmittedFragment {
            Analytics.sendAmplitudeEvent("p_mnp_submitted")
            return RequestSubmittedFragment(pac, msdin, newNumber)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupRelativeViews()
        setupListeners()
    }

    private fun setupView() = with(binding) {
        tvPacCode.text = pac
        tvMsdin.text = msdin
        tvNewNumber.text = newNumber
        // SpanFormatter.format puts the "submitted" string, styled with a dark background span and
        // a white foreground span, into the title template.
        tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.request_submitted_title),
            stringProvider.getString(R.string.submitted).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF)),
            )
        )
    }

    private fun setupRelativeViews() = with(binding) {
        setTopRelativeView(topRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    private fun setupListeners() {
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            // lastTime starts at 0, so the first tap always passes because the current epoch
            // milliseconds are far above 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignore repeated clicks within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    // Only accepted clicks update the stamp, so the 800 ms window counts from the
                    // last navigation and not from the last tap.
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_mnp_submitted_ok")
                    appRouter.navigateTo(screenList.telecomScreens.telecom())
                }
            }
        })
    }

    /**
     * Back goes through btnOk, so it shares the throttle, the analytics event and the navigation;
     * returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        binding.btnOk.performClick()
        return true
    }
}
