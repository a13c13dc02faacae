/*
 * Shows the screen for a successful usage-history request. When the view is created, it logs an
 * analytics event, registers the top and bottom relative views with the base fragment, builds a
 * highlighted title, and sets up an OK button that ignores rapid repeat clicks and opens the
 * telecom screen as the new root. The view model holds no state, and the animations come from the
 * manager created here.
 */
package com.ralmedor.telecom.usage_history.usage_successful_report

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentUsageSuccessfulReportBinding
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class UsageSuccessfulReportFragment :
    NewBaseAnimationFragment<UsageSuccessfulReportViewModel, FragmentUsageSuccessfulReportBinding, UsageSuccessfulReportAnimationManager>() {

    override val layoutId = R.layout.fragment_usage_successful_report
    override val viewModel: UsageSuccessfulReportViewModel by viewModel()
    override val animationManager = UsageSuccessfulReportAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.sendAmplitudeEvent("p_usage_history_request_success")

        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        binding.topRelativeView.apply {
            setTopRelativeView(this)
        }

        binding.bottomRelativeView.apply {
            setBottomRelativeView(this)
        }
    }

    /**
     * The accepted word is given white text on a dark background, then inserted into the title
     * format string.
     */
    private fun setupView() = binding.run {
        tvTitleTop.text = stringProvider.getSpanString(
            R.string.usage_successful_report_title,
            stringProvider.getString(R.string.usage_successful_report_accepted).applySpan(
                BackgroundColorSpan(
                    colorProvider.getColor(R.color.black_23262C)
                ),
                ForegroundColorSpan(
                    colorProvider.getColor(R.color.white_FFFFFF)
                )
            )
        )
    }

    private fun setupListeners() {
        binding.btnOk.setOnClickListener(object : View.OnClickListener {

            // This starts at 0, so the first click always passes. Example: after a click accepted
            // at 1000 ms, a click at 1500 ms is dropped (500 ≤ 800) and one at 1900 ms goes
            // through (900 > 800).
            private var lastTime = 0L
            private val delayMs = 800L

            override fun onClick(
                v: View
            ) {
                // Ignores repeated clicks within delayMs of the last accepted one
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()

                    // Only accepted clicks are logged, and each is logged before navigation.
                    Analytics.sendAmplitudeEvent("c_usage_history_request_success_ok")

                    appRouter.newRootScreen(screenList.telecomScreens.telecom())
                }
            }
        })
    }

    companion object {
        fun newInstance() = UsageSuccessfulReportFragment()
    }
}
