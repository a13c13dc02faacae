/*
 * Shows the details of one transaction, fetched by the view model for the given reference number,
 * as a list with back, report-to-chat and download actions. On view creation the details are
 * requested, then the views, click listeners and LiveData observers are wired. The list adapter is
 * built only once the first client status arrives, because its delegates depend on that status.
 * Rows that came earlier are then taken from the details LiveData's current value. Clicks go
 * through a listener that drops repeat taps within a short window.
 */
package com.ralmedor.bank.transaction_details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentTransactionDetailsBinding
import com.ralmedor.bank.transaction_details.adapter.transactionDetailsDelegate
import com.ralmedor.bank.transaction_details.adapter.transactionDetailsTitleDelegate
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.ActivityBackgroundColor
import com.ralmedor.enums.ClientStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class TransactionDetailsFragment(
    private val referenceNumber: String = "",
) : NewBaseAnimationFragment<
        TransactionDetailsViewModel,
        FragmentTransactionDetailsBinding,
        TransactionDetailsAnimationManager,
        >() {


    companion object{
        fun newInstance(referenceNumber: String): TransactionDetailsFragment {
            return TransactionDetailsFragment(referenceNumber)
        }
    }
    private lateinit var adapter: ListDelegationAdapter<List<Any>>

    override val layoutId: Int = R.layout.fragment_transaction_details

    override var animationManager: TransactionDetailsAnimationManager = TransactionDetailsAnimationManager()

    /**
     * The reference number reaches the view model as a Koin parameter.
     */
    override val viewModel: TransactionDetailsViewModel by viewModel { parametersOf(referenceNumber) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requesting before observing loses nothing, because LiveData hands its latest value to an
        // observer when it is attached.
        viewModel.getDetails()
        setupRelativeViews()
        setListeners()
        setupObservers()
        viewModel.setupNavigationFlowSoftBlocked()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setListeners() {
        binding.tvBack.setOnClickListener(object :ThrottleClickListener(){
            override fun onClicked(view: View?) {
                // The close animation runs first, and the router exits only in its completion
                // callback.
                animationManager.onClose {
                    appRouter.exit()
                }
            }
        })
        binding.tvReport.setOnClickListener(object :ThrottleClickListener(){
            override fun onClicked(view: View?) {
                // The chat screen replaces the navigation stack as the new root. It receives the
                // visible rows as text.
                appRouter.newRootScreen(screenList.chatScreens.chat(getInfoForSupport()))
            }
        })
        binding.btnDownload.setOnClickListener(object :ThrottleClickListener(){
            override fun onClicked(view: View?) {
                viewModel.onDownloadClicked()
            }
        })
    }

    /**
     * A new adapter replaces any earlier one. This happens once, because the status observer
     * removes itself after its first value.
     */
    private fun setupRecyclerView(clientStatus: ClientStatus) {
        adapter = ListDelegationAdapter(
            transactionDetailsTitleDelegate(clientStatus),
            transactionDetailsDelegate(clientStatus)
        )
        binding.rvTransactions.adapter = adapter
        binding.rvTransactions.layoutManager = LinearLayoutManager(context)
    }

    private fun setupObservers() {
        viewModel.transactionDetailsLiveData.observe(viewLifecycleOwner) {
            // Rows that arrive before the client status has built the adapter are filled in when
            // the adapter is built.
            if (::adapter.isInitialized) {
                adapter.setItems(it)
                // Every row is rebinding, since no per-item diff is computed.
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.clientStatusLiveData.observe(viewLifecycleOwner) { status ->
            if (status == ClientStatus.SOFT_BLOCKED) {
                // This is set after setOnClickListener, which would otherwise leave the button
                // clickable.
                binding.btnDownload.isClickable = false
                animationManager.animateForSoftBlockedClientStatus()
                (requireActivity() as? ActivityBackgroundColor)?.setBackgroundColor(colorProvider.getColor(R.color.red_FB564B))
            } else {
                (requireActivity() as? ActivityBackgroundColor)?.setBackgroundColor(Color.WHITE)
            }
            setupRecyclerView(status)
            viewModel.transactionDetailsLiveData.value?.let {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
            // All status observers for this lifecycle owner are removed, so the background,
            // animation and adapter are set up only for the first status.
            viewModel.clientStatusLiveData.removeObservers(viewLifecycleOwner)
        }

    }

    /**
     * Builds one "title value" line per TransactionItem in adapter order and skips other item
     * types such as titles. An empty list yields an empty string.
     */
    internal fun getInfoForSupport(): String {
        var result = ""
        (binding.rvTransactions.adapter as ListDelegationAdapter<*>).items.forEach {
            (it as? TransactionItem)?.run {
                result += ("${title} ${value}\n")
            }
        }
        return result
    }
}

// Ignores clicks that arrive within delayMs of the last handled one
private abstract class ThrottleClickListener(private val delayMs: Long = 800L) : View.OnClickListener {
    /**
     * Starting at zero lets the first click always pass.
     */
    private var lastTime = 0L

    abstract fun onClicked(view: View?)

    override fun onClick(view: View) {
        // The gap must strictly exceed delayMs. With the default 800 ms, a click 500 ms after a
        // handled one is dropped, one at exactly 800 ms is dropped, and one at 900 ms is handled.
        // Dropped clicks do not reset the timer.
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            lastTime = Instant.now().toEpochMilli()
            onClicked(view)
        }
    }
}
