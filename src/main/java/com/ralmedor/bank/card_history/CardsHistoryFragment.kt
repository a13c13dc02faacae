/*
 * Shows a card's transaction history in a paged list that the user can pull to refresh, and reacts
 * to the view model's LiveData streams. Setup in onViewCreated wires refresh, the recycler with
 * its endless-scroll listener, the click handlers and the observers. A full reload clears the
 * adapter and resets the scroll listener, while later pages are appended. Card selection and
 * closing the screen go through debounced clicks.
 */
package com.ralmedor.bank.card_history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmedor.bank.R
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterBank
import com.ralmedor.bank.databinding.FragmentCardHistoryBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.listeners.EndlessScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class CardsHistoryFragment() : NewBaseAnimationFragment<
        CardsHistoryViewModel,
        FragmentCardHistoryBinding,
        CardsHistoryAnimationManager>() {

    companion object {
        fun newInstance(
            isSoftBlocking: Boolean
        ) = CardsHistoryFragment(isSoftBlocking)
    }

    private var isSoftBlocking: Boolean = false

    /**
     * Builds the fragment with the given flag and replaces the animation manager made by the
     * property initializer, which ran while isSoftBlocking was still false. With the no-argument
     * constructor, both stay at false.
     */
    constructor(isSoftBlocking: Boolean) : this() {
        this.isSoftBlocking = isSoftBlocking
        animationManager = CardsHistoryAnimationManager(isSoftBlocking)
    }

    override var animationManager: CardsHistoryAnimationManager = CardsHistoryAnimationManager(isSoftBlocking)

    override val layoutId: Int = R.layout.fragment_card_history

    override val viewModel: CardsHistoryViewModel by viewModel()

    /**
     * Lazy, so it is first built inside setupRecycler. Clicks on items go to the view model.
     */
    private val historyAdapter by lazy { HistoryAdapterBank(viewModel::onHistoryItemClicked, false) }

    private lateinit var scrollListener: EndlessScrollListener

    /**
     * setupRecycler must run before setupObservers, because the observers call the lateinit
     * scrollListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSwipeToRefresh()
        setupRecycler()
        setupListeners()
        setupObservers()
    }

    private fun setupSwipeToRefresh() {
        with(binding) {
            // No scaling. The spinner moves from 0 to 48 sdp, converted to pixels.
            vgSwipeToRefresh.setProgressViewOffset(
                false,
                0,
                requireContext().getSdpAsPixel(48)
            )
            vgSwipeToRefresh.setOnRefreshListener {
                viewModel.loadHistory()
            }
            // Pull-to-refresh is only allowed while the list is scrolled to the very top
            rvHistory.setOnScrollChangeListener { _, _, _, _, _ ->
                vgSwipeToRefresh.isEnabled = (rvHistory.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition() == 0
            }
        }
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(context)
        // Scrolling near the end asks the view model for the next page.
        scrollListener = EndlessScrollListener(
            layoutManager,
            0,
            viewModel::loadNextHistoryPage
        )
        with(binding) {
            rvHistory.addOnScrollListener(scrollListener)
            rvHistory.layoutManager = layoutManager
            rvHistory.adapter = historyAdapter
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // A full list replaces the adapter's contents. Resetting the listener's paging state
            // lets paging start again from the new first page.
            setHistoryItemsLiveData.observe(viewLifecycleOwner) { items ->
                historyAdapter.clear()
                historyAdapter.addHistory(items)
                scrollListener.resetState()
            }
            // Later pages are appended to the items already shown.
            historyItemsLiveData.observe(viewLifecycleOwner) { items ->
                historyAdapter.addHistory(items)
            }
            selectedMaskedPanLiveData.observe(viewLifecycleOwner) { maskedPan ->
                binding.tvMaskedPans.text = maskedPan
            }
            // The loader flag drives the refresh spinner, so it also shows during loads that a
            // pull did not start.
            showLoaderLiveData.observe(viewLifecycleOwner) { needToShow ->
                binding.vgSwipeToRefresh.isRefreshing = needToShow
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            tvCancel.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(view: View) {
                    val clickDelay = 800
                    // Clicks within 800 ms of the last accepted one are ignored. If a click is
                    // accepted at 1000 ms, one at 1700 (a 700 ms gap) is dropped and one at 1801
                    // is accepted. Each listener keeps its own lastTime.
                    if ((Instant.now().toEpochMilli() - lastTime) > clickDelay) {
                        lastTime = Instant.now().toEpochMilli()
                        appRouter.exit()
                    }
                }
            })

            llMaskedPans.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(view: View) {
                    val clickDelay = 800
                    if ((Instant.now().toEpochMilli() - lastTime) > clickDelay) {
                        lastTime = Instant.now().toEpochMilli()
                        viewModel.onSelectCardClick()
                    }
                }
            })
        }
    }
}
