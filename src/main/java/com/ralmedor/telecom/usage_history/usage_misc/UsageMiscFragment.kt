/*
 * Shows three usage figures (SMS sent, longest call, and days since data activation) in a
 * data-bound layout, using the view model shared with the host activity. onCreateView inflates and
 * stores the binding, and only then does onViewCreated register the observer that writes through
 * it. Each emission of the summary usage LiveData rewrites all three text views, so the day count
 * is recomputed only when new summary data arrives.
 */
package com.ralmedor.telecom.usage_history.usage_misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralmedor.models.reporting_scenarios.CustomerReportSummary
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentUsageMiscBinding
import com.ralmedor.telecom.usage_history.usage_history_details.UsageHistoryDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class UsageMiscFragment : Fragment(), KoinComponent {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentUsageMiscBinding
    private val viewModel: UsageHistoryDetailsViewModel by sharedViewModel()
    private val stringProvider: StringProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_usage_misc,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and start again
        // for a recreated view.
        viewModel.summaryUsageLiveData.observe(viewLifecycleOwner) {
            // Only the first summary in the list is shown; a null or empty list falls through to
            // the zero texts below.
            val summaryUsage = it?.firstOrNull()
            if (summaryUsage != null) {
                binding.tvSentSmsValue.text = summaryUsage.smsFormatted
                binding.tvLongestCallValue.text =
                    CustomerReportSummary.getCallsUsageFormatted(summaryUsage.voiceLongestCall)
            } else {
                binding.tvSentSmsValue.text =
                    stringProvider.getString(R.string.usage_history_details_zero_sms)
                binding.tvLongestCallValue.text =
                    stringProvider.getString(R.string.usage_history_details_zero_min)
            }

            // Days since data activation, or zero days when unknown
            binding.tvTotalDaysValue.text = viewModel.customerInfo?.dataActivated?.let {
                // Counts whole days, truncated, so an activation 2 days and 23 hours ago gives 2;
                // the number and the days string are joined with no separator.
                String.format("%s%s",
                    ChronoUnit.DAYS.between(it, LocalDateTime.now()),
                    stringProvider.getString(R.string.usage_history_details_days)
                )
            } ?: String.format("%s%s",
                stringProvider.getString(R.string.usage_history_details_zero),
                stringProvider.getString(R.string.usage_history_details_days)
            )
        }
    }
}
