/*
 * Shows call usage for a period in a tab, as a list of call records plus four summary totals. Both
 * come from a view model scoped to the hosting activity, so this fragment only renders data loaded
 * elsewhere. The binding is inflated in onCreateView, and observers are attached in onViewCreated
 * against the view lifecycle, so updates stop once the view is destroyed.
 */
package com.ralmedor.telecom.usage_history.usage_calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralmedor.models.reporting_scenarios.CustomerReportSummary
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentUsageCallsBinding
import com.ralmedor.telecom.usage_history.usage_history_details.UsageHistoryDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UsageCallsFragment : Fragment(), KoinComponent {
    /**
     * Scoped to the hosting activity rather than this fragment, so its data lives as long as the
     * activity does.
     */
    private val viewModel by sharedViewModel<UsageHistoryDetailsViewModel>()
    private val stringProvider: StringProvider by inject()

    lateinit var binding: FragmentUsageCallsBinding

    //return tab view
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentUsageCallsBinding>(
            inflater,
            R.layout.fragment_usage_calls,
            container,
            false
        )
        return binding.root
    }

    //in here we can access tab's view using binding.root
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()

    }

    private fun setupObservers() {
        viewModel.callsUsageLiveData.observe(viewLifecycleOwner) { callsList ->
            binding.root.post {
                binding.vUsageInPeriod.submitList(callsList)
            }
        }
        viewModel.summaryUsageLiveData.observe(viewLifecycleOwner) {
            // Only the first summary is used. A null or empty list falls through to the
            // zero-minutes branch.
            val summary = it?.getOrNull(0)
            if (summary != null) {
                binding.tvTotalValue.text =
                    CustomerReportSummary.getCallsUsageFormatted(summary.voiceTotalIn + summary.voiceTotalOut)
                binding.tvDailyAverageValue.text =
                    CustomerReportSummary.getCallsUsageFormatted(summary.voiceAvgPerDay)
                binding.tvOutgoingValue.text =
                    CustomerReportSummary.getCallsUsageFormatted(summary.voiceTotalOut)
                binding.tvIncomingValue.text =
                    CustomerReportSummary.getCallsUsageFormatted(summary.voiceTotalIn)
            } else {
                binding.tvTotalValue.text = stringProvider.getString(R.string.usage_history_overview_zero_min)
                binding.tvDailyAverageValue.text = stringProvider.getString(R.string.usage_history_overview_zero_min)
                binding.tvOutgoingValue.text = stringProvider.getString(R.string.usage_history_overview_zero_min)
                binding.tvIncomingValue.text = stringProvider.getString(R.string.usage_history_overview_zero_min)
            }
        }
    }
}
