/*
 * Lets the user pick a custom date range and returns it to the screen that asked for it. A picker
 * view reports each change, and the fragment relabels the select button from it. The back and
 * reset buttons close the screen or clear the picker. On select, a non-empty period goes back
 * through the router from the close animation's callback. Analytics events mark the screen view,
 * reset and select.
 */
package com.ralmedor.telecom.usage_history.usage_custom_period

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentUsageCustomPeriodBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * resultCode does two jobs: it picks the destination in the select handler, and it is sent back
 * with the period.
 */
class UsageCustomPeriodFragment(
    val resultCode: Int = 0
) : NewBaseAnimationFragment<UsageCustomPeriodViewModel, FragmentUsageCustomPeriodBinding, UsageCustomPeriodAnimationManager>() {

    override val animationManager: UsageCustomPeriodAnimationManager = UsageCustomPeriodAnimationManager()

    override val layoutId: Int = R.layout.fragment_usage_custom_period
    /**
     * Resolved lazily through Koin's viewModel delegate.
     */
    override val viewModel by viewModel<UsageCustomPeriodViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.sendAmplitudeEvent("p_usage_history_custom_period")

        setupRelativeViews()

        setupPeriodPicker()

        setupListeners()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    // Each listener ignores repeated taps that come within 800 ms of the last handled one.
    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                // The time is read again for lastTime, and dropped taps never update it. So after
                // a tap handled at 1000 ms, a tap at 1700 is ignored (700 is not over 800), and
                // one at 1801 is handled.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Exiting is passed as the close callback instead of being called directly, so
                    // leaving the screen is tied to the close animation.
                    animationManager.onClose(callback = { appRouter.exit() })
                }
            }
        })

        binding.tvReset.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_usage_history_custom_period_reset")
                    binding.vPeriodPicker.resetPeriod()
                }
            }
        })

        binding.btnSelect.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    val period = binding.vPeriodPicker.getCurrentPeriod()

                    // An empty period does nothing: the screen stays open. lastTime is still
                    // updated, so another tap within 800 ms is ignored too.
                    if (!period.isPeriodEmpty) {
                        // The select event is sent inside the callback, so it is logged only when
                        // the close callback runs.
                        animationManager.onClose(callback = {
                            Analytics.sendAmplitudeEvent("c_usage_history_custom_period_select")
                            appRouter.backToWithResult(
                                // Return to the screen that asked for the period
                                when (resultCode) {
                                    // Codes other than the report and overview period codes
                                    // return to usage history details.
                                    AppRouter.RESULT_CODE_SELECT_PERIOD_REPORT -> screenList.telecomScreens.usageReport()
                                    AppRouter.RESULT_CODE_SELECT_PERIOD_USAGE_OVERVIEW -> screenList.telecomScreens.usageHistoryOverview()
                                    else -> screenList.telecomScreens.usageHistoryDetails()
                                },
                                resultCode,
                                period
                            )
                        })
                    }
                }
            }
        })
    }

    private fun setupPeriodPicker() {
        // Either bound may be null. The button shows both dates, formatted with the ddMMM pattern,
        // only when both are set. If either is null, it falls back to the generic select text.
        binding.vPeriodPicker.setOnPeriodChangedListener { from: LocalDate?, to: LocalDate? ->
            if (from != null && to != null) {
                binding.btnSelect.text =
                    stringProvider.getString(
                        R.string.custom_period_button_text_format,
                        from.formatWithPattern(DateExtensions.ddMMM),
                        to.formatWithPattern(DateExtensions.ddMMM)
                    )
            } else {
                binding.btnSelect.text = stringProvider.getString(R.string.custom_period_select)
            }
        }
    }

    companion object {
        /**
         * Passes resultCode straight to the constructor; its default of 0 is used only when the
         * constructor is called directly.
         */
        fun newInstance(resultCode: Int) = UsageCustomPeriodFragment(resultCode)
    }
}
