/*
 * Shows the usage summary screen for a selected period. On view creation it wires tap handlers,
 * subscribes to the view model's period and summary LiveData, then asks the view model to refresh
 * the summary. Each tap first plays the animation manager's close animation and, in its callback,
 * logs an analytics event and then exits, navigates, or asks the view model for period selection.
 * A period picked on the other screen returns through a router result listener into the view
 * model, whose LiveData then updates the title.
 */
package com.ralmedor.telecom.usage_history.usage_history_overview

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.models.reporting_scenarios.CustomerReportSummary
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentUsageHistoryOverviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class UsageHistoryOverviewFragment :
    NewBaseAnimationFragment<UsageHistoryOverviewViewModel, FragmentUsageHistoryOverviewBinding,
            UsageHistoryOverviewAnimationManager>() {

    companion object {
        fun newInstance() = UsageHistoryOverviewFragment()
    }

    override val animationManager = UsageHistoryOverviewAnimationManager()
    override val viewModel: UsageHistoryOverviewViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_usage_history_overview

    /**
     * Observers are registered before the refresh call, so the summary it produces has a consumer
     * on this view's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.sendAmplitudeEvent("p_usage_history_main")

        setupRelativeViews()
        setupListeners()
        setupObservers()

        viewModel.refreshSummaryUsage()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        binding.tvBack.onClick {
            animationManager.onClose {
                Analytics.sendAmplitudeEvent("c_usage_history_main_back")
                appRouter.exit()
            }
        }

        // All navigation runs inside the onClose callback, so the screen changes only after the
        // close animation hands control back.
        binding.tvRequestPdf.onClick {
            animationManager.onClose {
                Analytics.sendAmplitudeEvent("c_usage_history_main_request")
                appRouter.navigateTo(screenList.telecomScreens.usageReport())
            }
        }

        // The data-usage and highest-daily-usage tiles open the details screen with the same
        // argument, 0; the two call tiles below both pass 1.
        binding.flOverallDataUsageContainer.onClick {
            animationManager.onClose {
                Analytics.sendAmplitudeEvent("c_usage_history_main_data_used")
                appRouter.navigateTo(screenList.telecomScreens.usageHistoryDetails(0))
            }
        }

        binding.flHighestDailyUsageContainer.onClick {
            animationManager.onClose {
                Analytics.sendAmplitudeEvent("c_usage_history_main_most_data")
                appRouter.navigateTo(screenList.telecomScreens.usageHistoryDetails(0))
            }
        }

        binding.flCallsUsageContainer.onClick {
            animationManager.onClose {
                Analytics.sendAmplitudeEvent("c_usage_history_main_calls")
                appRouter.navigateTo(screenList.telecomScreens.usageHistoryDetails(1))
            }
        }

        binding.flLongestCallsContainer.onClick {
            animationManager.onClose {
                Analytics.sendAmplitudeEvent("c_usage_history_main_longest_call")
                appRouter.navigateTo(screenList.telecomScreens.usageHistoryDetails(1))
            }
        }

        binding.flTotalDaysContainer.onClick {
            animationManager.onClose {
                Analytics.sendAmplitudeEvent("c_usage_history_main_with_ttmm")
                appRouter.navigateTo(screenList.telecomScreens.usageHistoryDetails(3))
            }
        }

        binding.tvPeriod.onClick {
            animationManager.onClose {
                Analytics.sendAmplitudeEvent("c_usage_history_main_period")
                viewModel.onPeriodClicked()
            }
        }

        // Receives the period picked on the period selection screen
        appRouter.setResultListener(AppRouter.RESULT_CODE_SELECT_PERIOD_USAGE_OVERVIEW) {
            // Null results are ignored; any other result is cast to SelectionPeriod, so the sender
            // must deliver that type or the cast throws.
            if (it != null) viewModel.setSelectedPeriod(it as SelectionPeriod)
        }
    }

    private fun setupObservers() {
        // Binding to viewLifecycleOwner stops updates once the view is destroyed, so the binding
        // is never touched afterwards.
        viewModel.selectedPeriodLiveData.observe(viewLifecycleOwner) {
            binding.tvPeriod.setText(it.periodTitle)
        }

        viewModel.summaryUsageLiveData.observe(viewLifecycleOwner) {
            // onDataLoaded runs on every emission, including null or empty results, so the loading
            // animation finishes even when there is no data.
            animationManager.onDataLoaded()
            // A null list and an empty list both fall through to the zero-value strings below;
            // only the first entry is shown.
            val usageInformation = it?.firstOrNull()

            if (usageInformation != null) {
                binding.tvDataUsedValue.text = CustomerReportSummary.getUsageFormatted(usageInformation.dataTotal)
                binding.tvDailyAverageValue.text = CustomerReportSummary.getUsageFormatted(usageInformation.dataAvgPerDay)
                binding.tvHighestDailyUsageValue.text = CustomerReportSummary.getUsageFormatted(usageInformation.dataBiggestUsage)
                binding.tvOutgoingCallsValue.text = CustomerReportSummary.getCallsUsageFormatted(usageInformation.voiceTotalOut)
                binding.tvIncomingCallsValue.text = CustomerReportSummary.getCallsUsageFormatted(usageInformation.voiceTotalIn)
                binding.tvLongestCallValue.text = CustomerReportSummary.getCallsUsageFormatted(usageInformation.voiceLongestCall)
            } else {
                binding.tvDataUsedValue.text = stringProvider.getString(R.string.usage_history_overview_zero_gb)
                binding.tvDailyAverageValue.text = stringProvider.getString(R.string.usage_history_overview_zero_gb)
                binding.tvHighestDailyUsageValue.text = stringProvider.getString(R.string.usage_history_overview_zero_gb)
                binding.tvOutgoingCallsValue.text = stringProvider.getString(R.string.usage_history_overview_zero_min)
                binding.tvIncomingCallsValue.text = stringProvider.getString(R.string.usage_history_overview_zero_min)
                binding.tvLongestCallValue.text = stringProvider.getString(R.string.usage_history_overview_zero_min)
            }

            // customerInfo is read at emission time rather than observed. DAYS.between truncates
            // to whole days, so an activation 10 days and 23 hours ago shows 10. A missing
            // customer or activation date shows the zero string.
            val totalDays = viewModel.customerInfo?.dataActivated?.let {
                ChronoUnit.DAYS.between(it, LocalDateTime.now()).toString()
            } ?: stringProvider.getString(R.string.usage_history_overview_zero)

            binding.tvTotalDaysValue.text = totalDays
        }
    }
}

// Click listener that ignores clicks arriving within delayMs of the last accepted one
private inline fun View.onClick(delayMs: Long = 800L, crossinline action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(view: View) {
            // The comparison is strict. With the default 800 ms and a click accepted at t, clicks
            // at t+500 and t+800 are dropped and a click at t+801 is accepted. Only accepted
            // clicks reset the timer.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action(view)
            }
        }
    })
}
