/*
 * Shows a three-column date picker (day, month, year) as vertical lists that snap into place, and
 * treats the item under each list's centre as the selection. Taps scroll the tapped item to the
 * centre. When the month or year list changes scroll state, the centred positions go to the view
 * model, which can push back new day and month lists through LiveData. Confirm sends the centred
 * day, month and year to the view model. Cancel either leaves the screen or, in duration mode,
 * triggers the "infinity" action.
 */
package com.ralmedor.bank.scheduled.edit_scheduled_selector

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentScheduledSelectorBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.base.screens.selector.adapter.SelectorAdapter
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.base.screens.selector.adapter.SpacesItemDecoration
import com.ralmedor.common.Event
import com.ralmedor.common.ISelectorItem
import com.ralmedor.models.dzing.DzingPaymentsInit.RegularPayment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * Constructor arguments supply the starting lists and the payment being edited; isDurationState
 * changes what the cancel button says and does, and hides the payment date label.
 */
class ScheduledSelectorFragment(
    val regularPayment: RegularPayment,
    private val startListDays: List<Int>,
    private val startListMonths: List<ISelectorItem>,
    private val listYears: List<Int>,
    val isDurationState: Boolean = false
) :
        NewBaseAnimationFragment<ScheduledSelectorViewModel, FragmentScheduledSelectorBinding, ScheduledSelectorAnimationManager>() {

    override val viewModel: ScheduledSelectorViewModel by viewModel()
    override val animationManager: ScheduledSelectorAnimationManager =
        ScheduledSelectorAnimationManager()

    /**
     * The three adapters are assigned in setupAdapters; they must exist before being attached,
     * filled or observed.
     */
    private lateinit var daysAdapter: ScheduledSelectorAdapter
    private lateinit var monthsAdapter: SelectorAdapter
    private lateinit var yearsAdapter: ScheduledSelectorAdapter

    override val layoutId = R.layout.fragment_scheduled_selector

    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Item height in pixels, used both to compute tap-scroll distances and the edge padding that
     * lets end items reach the centre; lazy because resources need an attached fragment.
     */
    private val heightItem: Float by lazy {
        resources.getDimension(R.dimen.default_selector_item_height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: adapters are created inside setupRecyclerViews, so observers registered
        // afterwards never see an uninitialised adapter.
        setupRelativeViews()
        setupView()
        setupRecyclerViews()
        setupObservers()
        setupListeners()
    }


    // -- setup methods --

    private fun setupRelativeViews() {
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        if (isDurationState) {
            binding.tvCancel.text = stringProvider.getString(R.string.edit_scheduled_infinity)
            binding.tvPaymentDate.hide()
        } else {
            binding.tvCancel.text = stringProvider.getString(R.string.bs_cancel)
            binding.tvPaymentDate.show()
        }
    }

    private fun setupRecyclerViews() {
        val snapHelperDays = CustomSnapHelper()
        val snapHelperMonths = CustomSnapHelper()
        val snapHelperYears = CustomSnapHelper()

        // Months are wrapped as SelectorItem with the flag set to true. The same wrapped list goes
        // to both the adapter and the view model, so both start from identical items.
        val listMonths = startListMonths.map {
            SelectorItem(it, true)
        }

        setupAdapters()

        binding.rvSelectorDay.adapter = daysAdapter
        binding.rvSelectorMonth.adapter = monthsAdapter
        binding.rvSelectorYear.adapter = yearsAdapter

        binding.rvSelectorDay.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.rvSelectorMonth.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.rvSelectorYear.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        snapHelperDays.attachToRecyclerView(binding.rvSelectorDay)
        snapHelperMonths.attachToRecyclerView(binding.rvSelectorMonth)
        snapHelperYears.attachToRecyclerView(binding.rvSelectorYear)

        binding.rvSelectorDay.setItemDecorationToRecycler()
        binding.rvSelectorMonth.setItemDecorationToRecycler()
        binding.rvSelectorYear.setItemDecorationToRecycler()

        // Adapters and the view model receive the same starting lists; later changes arrive only
        // through replaceAll in the observers.
        daysAdapter.addAll(startListDays)
        monthsAdapter.addAll(listMonths)
        yearsAdapter.addAll(listYears)

        viewModel.setStartLists(
            listDays = startListDays,
            listYears = listYears,
            listMonths = listMonths
        )

        // Only the month and year lists get scroll listeners, so moving the day list never
        // triggers checkMonth.
        binding.rvSelectorMonth.setScrollListenerToRecycler()
        binding.rvSelectorYear.setScrollListenerToRecycler()
    }

    private fun setupAdapters() {
        // Scrolls by the gap between the tapped index and the centred index times the item height.
        // For example, centre at 3 and tap at 5 gives 2 × heightItem downward, and a tap at 1
        // gives −2, which scrolls up. With no centred view the offset is measured from index 0.
        daysAdapter = ScheduledSelectorAdapter {
            val position = binding.rvSelectorDay.getPositionOfItem()
            val daysTapedPosition = daysAdapter.getItemPosition(it) - (position ?: DEF_POSITION)
            binding.rvSelectorDay.smoothScrollBy(
                0,
                (heightItem * daysTapedPosition).toInt(),
                interpolator
            )
        }
        monthsAdapter = SelectorAdapter {
            val position = binding.rvSelectorMonth.getPositionOfItem()
            val monthTapedPosition = monthsAdapter.getItemPosition(it) - (position ?: DEF_POSITION)
            binding.rvSelectorMonth.smoothScrollBy(
                0,
                (heightItem * monthTapedPosition).toInt(),
                interpolator
            )
        }
        yearsAdapter = ScheduledSelectorAdapter {
            val position = binding.rvSelectorYear.getPositionOfItem()
            val yearTapedPosition =
                yearsAdapter.getItemPosition(it) - (position ?: DEF_POSITION)
            binding.rvSelectorYear.smoothScrollBy(
                0,
                (heightItem * yearTapedPosition).toInt(),
                interpolator
            )
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            // Each emission replaces the whole list rather than adjusting it.
            setListOfDaysLiveData.observe(viewLifecycleOwner, { listDays ->
                daysAdapter.replaceAll(listDays)
            })
            setListOfMonthsLiveData.observe(viewLifecycleOwner, { listMonths ->
                monthsAdapter.replaceAll(listMonths)
            })
            // Only the day and month lists are reset to the top; the year list keeps its position.
            needSwipeToInitialState.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
                event.value?.let {
                    // Posting defers each scroll to a later pass of the main thread queue instead
                    // of running it during observer dispatch.
                    binding.rvSelectorDay.post {
                        binding.rvSelectorDay.smoothScrollToPosition(INITIAL_SCROLL_POSITION)
                    }

                    binding.rvSelectorMonth.post {
                        binding.rvSelectorMonth.smoothScrollToPosition(INITIAL_SCROLL_POSITION)
                    }
                }
            })
        }
    }

    private fun setupListeners() {
        // Clicks repeated within CLICK_DELAY_MS are ignored
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    // Day and year are sent as list positions, which are null when no child sits
                    // at the centre; the month is sent as the item itself.
                    val positionDay =
                        binding.rvSelectorDay.getPositionOfItem()
                    val itemMonth = getMonthItem()
                    val positionYear =
                        binding.rvSelectorYear.getPositionOfItem()

                    viewModel.onConfirmClicked(
                        isDuration = isDurationState,
                        selectedDay = positionDay,
                        selectedMonth = itemMonth,
                        selectedYear = positionYear,
                        regularPayment = regularPayment
                    )
                }
            }
        })
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    if (isDurationState) {
                        viewModel.onInfinityClicked(regularPayment)
                    } else {
                        appRouter.exit()
                    }
                }
            }
        })
    }

    // -- set item selecting features --

    private fun checkCurrentState() {
        // Picks the child at the centre of the month and year lists. If either has no child there,
        // for example while a list is empty or unmeasured, nothing is reported.
        val (height, width) = getHeightAndWidth(binding.rvSelectorMonth)
        val monthView = binding.rvSelectorMonth.findChildViewUnder(
            width.toFloat(),
            height.toFloat()
        )
        val (yearHeight, yearWidth) = getHeightAndWidth(binding.rvSelectorYear)
        val yearView = binding.rvSelectorYear.findChildViewUnder(
            yearWidth.toFloat(),
            yearHeight.toFloat()
        )
        if (monthView == null || yearView == null) return

        val posMonth = (binding.rvSelectorMonth.layoutManager as LinearLayoutManager).getPosition(monthView)
        val posYear = (binding.rvSelectorYear.layoutManager as LinearLayoutManager).getPosition(yearView)

        viewModel.checkMonth(
            posMonth = posMonth,
            posYear = posYear
        )
    }

    /**
     * Returns half the measured size as (height, width), in that order, and callers destructure it
     * the same way. Before measurement both values are 0, so the lookup point becomes the top-left
     * corner.
     */
    private fun getHeightAndWidth(rv: RecyclerView): Pair<Int, Int> {
        val width = rv.measuredWidth / 2
        val height = rv.measuredHeight / 2
        return Pair(height, width)
    }

    // -- helpful methods --

    fun getMonthItem(): SelectorItem? {
        // Same centre lookup as getPositionOfItem, but it returns the adapter item instead of its
        // index.
        val (height, width) = getHeightAndWidth(binding.rvSelectorMonth)
        val view = binding.rvSelectorMonth.findChildViewUnder(
            width.toFloat(),
            height.toFloat()
        )

        return if (view != null) {
            val pos = (binding.rvSelectorMonth.layoutManager as LinearLayoutManager).getPosition(view)
            monthsAdapter.getItem(pos)
        } else null
    }

    /**
     * Declared inside the fragment so it can reuse getHeightAndWidth; gives the adapter position
     * of the child under the list's centre, or null.
     */
    fun RecyclerView.getPositionOfItem(): Int? {
        val (height, width) = getHeightAndWidth(this)
        val view = this.findChildViewUnder(
            width.toFloat(),
            height.toFloat()
        )

        return if (view != null) {
            (this.layoutManager as LinearLayoutManager).getPosition(view)
        } else null
    }

    // -- recyclerWithAdapterMaker methods --

    private fun RecyclerView.setItemDecorationToRecycler() {
        // Posted so measuredHeight is known. The padding is half the list height minus half an
        // item, letting the first and last items sit centred: a 300 px list with 60 px items gets
        // 150 − 30 = 120 px.
        this.post {
            this.addItemDecoration(
                SpacesItemDecoration(
                    ((this.measuredHeight / 2) - (heightItem / 2)).toInt()
                )
            )
        }
    }

    private fun RecyclerView.setScrollListenerToRecycler() {
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every state change, including the start of a drag as well as settling, so
            // checkMonth can be called several times per gesture.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                checkCurrentState()
            }
        })
    }

    companion object {
        /**
         * Fallback centre index used when no child is found under the list centre during a tap.
         */
        private const val DEF_POSITION = 0
        private const val INITIAL_SCROLL_POSITION = 0
        /**
         * Minimum gap between accepted clicks on the confirm and cancel buttons.
         */
        private const val CLICK_DELAY_MS = 800L

        /**
         * Forwards its arguments unchanged to the constructor.
         */
        fun newInstance(
            regularPayment: RegularPayment,
            startListDays: List<Int>,
            startListMonths: List<ISelectorItem>,
            listYears: List<Int>,
            isDurationState: Boolean = false
        ) =
                ScheduledSelectorFragment(
                    regularPayment,
                    startListDays,
                    startListMonths,
                    listYears,
                    isDurationState
                )
    }
}
