/*
 * Shows the data-usage section of a usage-history screen. It inflates a data-binding layout, logs
 * an analytics event once the view exists, then observes two LiveData streams on a view model
 * shared through Koin. One stream passes per-period usage to vUsageInPeriod through submitList.
 * The other fills three summary text fields from the first report summary, or falls back to zero
 * and dash strings. binding must be set in onCreateView before onViewCreated registers the
 * observers, which are tied to the view lifecycle.
 */
package com.ralmedor.telecom.usage_history.usage_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralmedor.analytics.Analytics
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.reporting_scenarios.CustomerReportSummary
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentUsageDataBinding
import com.ralmedor.telecom.usage_history.usage_history_details.UsageHistoryDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UsageDataFragment : Fragment(), KoinComponent {

    lateinit var binding: FragmentUsageDataBinding

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there get the
     * same instance and data.
     */
    private val viewModel by sharedViewModel<UsageHistoryDetailsViewModel>()
    private val stringProvider by inject<StringProvider>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_usage_data, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendAmplitudeEvent("p_usage_history_section_data")

        setupObservers()
    }

    private fun setupObservers() {
        // submitList is posted to the root view's message queue, so it runs on a later pass rather
        // than inside the observer callback.
        viewModel.dataUsageLiveData.observe(viewLifecycleOwner) { usage ->
            binding.root.post {
                binding.vUsageInPeriod.submitList(usage)
            }
        }
        // Only the first summary is used. A null or empty list takes the fallback branch below.
        viewModel.summaryUsageLiveData.observe(viewLifecycleOwner) { summaries ->
            summaries?.firstOrNull()?.let { summary ->
                with(binding) {
                    tvDataUsedValue.text = CustomerReportSummary.getUsageFormatted(summary.dataTotal)
                    tvDailyAverageValue.text = CustomerReportSummary.getUsageFormatted(summary.dataAvgPerDay)
                    // With a date, the text is the formatted date and the formatted biggest usage
                    // joined by " - ". Without a date, it shows the dash string.
                    tvHighestDailyUsageValue.text = summary.dataBiggestDate?.let { date ->
                        String.format(
                            "%s - %s",
                            date.formatWithPattern(DateExtensions.MMMdd),
                            CustomerReportSummary.getUsageFormatted(summary.dataBiggestUsage)
                        )
                    } ?: stringProvider.getString(R.string.usage_history_details_dash)
                }
            } ?: kotlin.run {
                binding.tvDataUsedValue.text = stringProvider.getString(R.string.usage_history_details_zero_gb)
                binding.tvDailyAverageValue.text = stringProvider.getString(R.string.usage_history_details_zero_gb)
                binding.tvHighestDailyUsageValue.text = stringProvider.getString(R.string.usage_history_details_dash)
            }
        }
    }
}
