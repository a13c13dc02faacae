/*
 * Shows the payments list of the usage history details screen. It inflates a data-bound layout,
 * attaches a payments adapter to its recycler view, and hands the adapter each list that the
 * shared details view model publishes. The adapter must be created before the observer is
 * registered, because the observer writes into it.
 */
package com.ralmedor.telecom.usage_history.usage_payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentUsagePaymentsBinding
import com.ralmedor.telecom.usage_history.usage_history_details.UsageHistoryDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UsagePaymentsFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so this fragment reads the same details view model instance
     * as the other fragments of that activity.
     */
    private val viewModel by sharedViewModel<UsageHistoryDetailsViewModel>()
    private lateinit var paymentsAdapter: UsagePaymentsAdapter
    lateinit var binding: FragmentUsagePaymentsBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_usage_payments, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupObservers because LiveData can deliver its current value as soon as
        // observation starts, and paymentsAdapter is lateinit.
        setupRecyclerView()
        setupObservers()
    }

    private fun setupRecyclerView() {
        paymentsAdapter = UsagePaymentsAdapter()
        binding.rvPayments.adapter = paymentsAdapter
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and each
        // recreated view observes again with its own new adapter.
        viewModel.paymentsLiveData.observe(viewLifecycleOwner) { payments ->
            paymentsAdapter.submitPayments(payments)
        }
    }
}
