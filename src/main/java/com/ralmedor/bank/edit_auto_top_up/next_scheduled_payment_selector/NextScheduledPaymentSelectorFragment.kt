/*
 * Shows three vertical snapping lists for day, month and year, and the value sitting at the
 * vertical centre of each list counts as the current choice. onViewCreated builds the lists,
 * connects them to the view model and sets up the buttons, in that order. Whenever the month or
 * year list changes scroll state, the centred month and year positions go to viewModel.checkMonth.
 * The view model can answer with new day or month lists, or by asking the day and month lists to
 * scroll back to the start. Confirm passes the centred values and the top-up object to the view
 * model.
 */
package com.ralmedor.bank.edit_auto_top_up.next_scheduled_payment_selector

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentNextScheduledPaymentSelectorBinding
import com.ralmedor.bank.scheduled.edit_scheduled_selector.ScheduledSelectorAdapter
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.base.screens.selector.adapter.SelectorAdapter
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.base.screens.selector.adapter.SpacesItemDecoration
import com.ralmedor.common.ISelectorItem
import com.ralmedor.models.dzing.DzingRecurringTopUp
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * Gets the top-up being edited and the initial day, month and year lists through its constructor;
 * newInstance only forwards them.
 */
class NextScheduledPaymentSelectorFragment(
    private val dzingAutoTopUp: DzingRecurringTopUp,
    private val startListDays: List<Int>,
    private val startListMonths: List<ISelectorItem>,
    private val listYears: List<Int>,
) : NewBaseAnimationFragment<NextScheduledPaymentSelectorViewModel, FragmentNextScheduledPaymentSelectorBinding,
        NextScheduledPaymentSelectorAnimationManager>() {

    companion object {

        fun newInstance(
            dzingAutoTopUp: DzingRecurringTopUp,
            startListDays: List<Int>,
            startListMonths: List<ISelectorItem>,
            listYears: List<Int>,
        ) = NextScheduledPaymentSelectorFragment(
            dzingAutoTopUp,
            startListDays,
            startListMonths,
            listYears
        )

    }

    /**
     * These are assigned in setupAdapters, which must run before any code reads them, including
     * the observers and click handlers.
     */
    private lateinit var daysAdapter: ScheduledSelectorAdapter
    private lateinit var monthsAdapter: SelectorAdapter
    private lateinit var yearsAdapter: ScheduledSelectorAdapter

    override val animationManager: NextScheduledPaymentSelectorAnimationManager = NextScheduledPaymentSelectorAnimationManager()
    override val viewModel: NextScheduledPaymentSelectorViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_next_scheduled_payment_selector

    private val interpolator = AccelerateDecelerateInterpolator()

    /**
     * Read lazily because resources need the fragment to be attached. It is used both as the
     * scroll step per row and to size the list padding.
     */
    private val heightItem: Float by lazy {
        resources.getDimension(R.dimen.default_selector_item_height)
    }

    /**
     * setupRecyclerViews must come before setupObservers, because the observers call replaceAll on
     * adapters that are only created there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupRecyclerViews()
        setupObservers()
        setupListeners()
    }

    private fun setupRelativeViews() {
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupRecyclerViews() {
        val snapHelperDay = CustomSnapHelper()
        val snapHelperMonth = CustomSnapHelper()
        val snapHelperYear = CustomSnapHelper()
        // The same wrapped month list goes to the adapter and to the view model, so that both work
        // from one list of months.
        val monthItems = startListMonths.map { SelectorItem(it, true) }
        setupAdapters()

        binding.rvSelectorDay.adapter = daysAdapter
        binding.rvSelectorMonth.adapter = monthsAdapter
        binding.rvSelectorYear.adapter = yearsAdapter

        binding.rvSelectorDay.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvSelectorMonth.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvSelectorYear.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        snapHelperDay.attachToRecyclerView(binding.rvSelectorDay)
        snapHelperMonth.attachToRecyclerView(binding.rvSelectorMonth)
        snapHelperYear.attachToRecyclerView(binding.rvSelectorYear)

        // Each decoration is posted, so it is added only after the list has been measured.
        setItemDecorationToRecycler(binding.rvSelectorDay)
        setItemDecorationToRecycler(binding.rvSelectorMonth)
        setItemDecorationToRecycler(binding.rvSelectorYear)

        daysAdapter.addAll(startListDays)
        monthsAdapter.addAll(monthItems)
        yearsAdapter.addAll(listYears)

        // The view model gets the same starting lists that the adapters show.
        viewModel.setStartLists(startListDays, monthItems, listYears)
        // Only the month and year lists report scroll changes, so scrolling the day list never
        // triggers checkMonth.
        setScrollListenerToRecycler(binding.rvSelectorMonth)
        setScrollListenerToRecycler(binding.rvSelectorYear)
    }

    // A click on an item scrolls its list so that the item lands in the middle
    private fun setupAdapters() {
        // Example: if row 5 is clicked while row 2 is centred, the list scrolls by 3 × heightItem
        // pixels. If no row is centred, position 0 is used as the current row.
        daysAdapter = ScheduledSelectorAdapter { dayClicked ->
            val currentPosition = getPositionOfItem(binding.rvSelectorDay)
            val differencePosition = daysAdapter.getItemPosition(dayClicked) - (currentPosition ?: 0)
            binding.rvSelectorDay.smoothScrollBy(0, (heightItem * differencePosition).toInt(), interpolator)
        }

        monthsAdapter = SelectorAdapter { monthClicked ->
            val currentPosition = getPositionOfItem(binding.rvSelectorMonth)
            val differencePosition = monthsAdapter.getItemPosition(monthClicked) - (currentPosition ?: 0)
            binding.rvSelectorMonth.smoothScrollBy(0, (heightItem * differencePosition).toInt(), interpolator)
        }

        yearsAdapter = ScheduledSelectorAdapter { yearClicked ->
            val currentPosition = getPositionOfItem(binding.rvSelectorYear)
            val differencePosition = yearsAdapter.getItemPosition(yearClicked) - (currentPosition ?: 0)
            binding.rvSelectorYear.smoothScrollBy(0, (heightItem * differencePosition).toInt(), interpolator)
        }
    }

    private fun setupObservers() {

        viewModel.setListOfDaysLiveData.observe(viewLifecycleOwner) { listDays ->
            daysAdapter.replaceAll(listDays)
        }
        viewModel.setListOfMonthsLiveData.observe(viewLifecycleOwner) { listMonths ->
            monthsAdapter.replaceAll(listMonths)
        }

        // Acts only when the wrapped value is non-null. Each scroll is posted, so it runs after
        // the code now on the main thread, such as the adapter updates above. The year list is not
        // reset.
        viewModel.needSwipeToInitialState.observe(viewLifecycleOwner) {
            it.value?.let { _ ->
                binding.rvSelectorDay.post {
                    binding.rvSelectorDay.smoothScrollToPosition(0)
                }
                binding.rvSelectorMonth.post {
                    binding.rvSelectorMonth.smoothScrollToPosition(0)
                }
            }
        }
    }

    // Clicks are ignored if they come within 800 ms of the previous one
    private fun setupListeners() {
        with(binding) {
            btnConfirm.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own lastTime, so confirm and cancel are throttled
                // separately. Because lastTime starts at 0, the first click always passes.
                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // Day and year are sent as adapter positions and the month as its item.
                        // Any of them is null when no row sits at the list's centre.
                        viewModel.onConfirmClicked(
                            getPositionOfItem(binding.rvSelectorDay),
                            getMonthItem(),
                            getPositionOfItem(binding.rvSelectorYear),
                            dzingAutoTopUp
                        )
                    }
                }
            })
            tvCancel.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // appRouter comes from the base fragment; this leaves the screen without
                        // confirming.
                        appRouter.exit()
                    }
                }
            })
        }
    }

    /**
     * If either list has no row under its centre point, for example while the centre falls in a
     * gap, nothing is sent to the view model.
     */
    private fun checkCurrentState() {
        val (midHeightMonths, midWidthMonths) = getHeightAndWidth(binding.rvSelectorMonth)
        val currentViewUnderMidMonth = binding.rvSelectorMonth.findChildViewUnder(midWidthMonths.toFloat(), midHeightMonths.toFloat())
        val (midHeightYears, midWidthYears) = getHeightAndWidth(binding.rvSelectorYear)
        val currentViewUnderMidYear = binding.rvSelectorYear.findChildViewUnder(midWidthYears.toFloat(), midHeightYears.toFloat())

        if (currentViewUnderMidMonth != null && currentViewUnderMidYear != null) {
            val currentPositionMonth = (binding.rvSelectorMonth.layoutManager as LinearLayoutManager).getPosition(currentViewUnderMidMonth)
            val currentPositionYear = (binding.rvSelectorYear.layoutManager as LinearLayoutManager).getPosition(currentViewUnderMidYear)
            viewModel.checkMonth(currentPositionMonth, currentPositionYear)
        }
    }

    /**
     * Returns (height / 2, width / 2), with height first. For a 300 × 120 list this gives (150,
     * 60). Callers pass the width half as x and the height half as y.
     */
    private fun getHeightAndWidth(rv: RecyclerView): Pair<Int, Int> {
        val midHeight = rv.measuredHeight / 2
        val midWidth = rv.measuredWidth / 2
        return midHeight to midWidth
    }

    /**
     * Returns null when no month row lies under the centre point.
     */
    private fun getMonthItem(): SelectorItem? {
        val (midHeight, midWidth) = getHeightAndWidth(binding.rvSelectorMonth)
        val currentViewUnderMid = binding.rvSelectorMonth.findChildViewUnder(midWidth.toFloat(), midHeight.toFloat())
        if (currentViewUnderMid != null) {
            val currentPosition = (binding.rvSelectorMonth.layoutManager as LinearLayoutManager).getPosition(currentViewUnderMid)
            return monthsAdapter.getItem(currentPosition)
        } else return null
    }

    /**
     * Returns the adapter position of the centred row, or null if none is there.
     */
    private fun getPositionOfItem(rv: RecyclerView): Int? {
        val (midHeight, midWidth) = getHeightAndWidth(rv)
        val currentViewUnderMid = rv.findChildViewUnder(midWidth.toFloat(), midHeight.toFloat())
        if (currentViewUnderMid != null) {
            return (rv.layoutManager as LinearLayoutManager).getPosition(currentViewUnderMid)
        } else return null
    }

    // Pads the list so that the first and last items can reach the middle
    private fun setItemDecorationToRecycler(rv: RecyclerView) {
        rv.post {
            // Example: a 300 px list with 60 px rows gets 150 − 30 = 120 px of padding, so the
            // first row's centre lines up with the list's centre at 150 px.
            val spaces = ((rv.measuredHeight / 2) - (heightItem / 2)).toInt()
            rv.addItemDecoration(SpacesItemDecoration(spaces))
        }
    }

    private fun setScrollListenerToRecycler(rv: RecyclerView) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This runs on every state change (dragging, settling, idle), so checkMonth may be
            // called several times for one gesture.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                checkCurrentState()
            }

        })
    }

}
