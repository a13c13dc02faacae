/*
 * Shows usage periods in a vertical snapping list, where the item under the list's centre point
 * counts as the current choice. onViewCreated sets up the views, listeners and list, then fills
 * the list and scrolls to the preselected item. setupRecyclerView creates the adapter, so it must
 * run before setupSelectedItem. One centre lookup, getCentre plus findChildViewUnder, both
 * relabels the confirm button during scrolling and picks the item on confirm. Confirm either opens
 * the custom-period screen or returns the period to a screen chosen by resultCode, while close
 * simply exits.
 */
package com.ralmedor.telecom.usage_history.usage_period_selector

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.databinding.FragmentSelectorBinding
import com.ralmedor.base.extensions.show
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.base.screens.selector.adapter.SelectorAdapter
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.base.screens.selector.adapter.SpacesItemDecoration
import com.ralmedor.common.ISelectorItem
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.telecom.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * selectedItem only sets the starting scroll position. resultCode is passed on both to the
 * custom-period screen and with the returned period.
 */
class UsagePeriodSelectorFragment(
    private val selectedItem: ISelectorItem,
    private val selectionList: List<ISelectorItem>,
    internal val resultCode: Int
) :
    NewBaseAnimationFragment<UsagePeriodSelectorViewModel, FragmentSelectorBinding, UsagePeriodSelectorAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_selector
    override var animationManager: UsagePeriodSelectorAnimationManager =
        UsagePeriodSelectorAnimationManager()

    override val viewModel: UsagePeriodSelectorViewModel by viewModel()

    /**
     * Read lazily because resources are only available once the fragment is attached. It is used
     * for both click scrolling and the centring margin.
     */
    private val heightItem by lazy { resources.getDimension(R.dimen.default_selector_item_height) }

    /**
     * Assigned in setupRecyclerView. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectorAdapter: SelectorAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.sendAmplitudeEvent("p_usage_history_choose_period")
        binding.tvChoosePeriod.show()

        // The order matters: setupSelectedItem uses the adapter that setupRecyclerView creates.
        setupRelativeViews()
        setupListeners()
        setupRecyclerView()
        setupSelectedItem()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    /**
     * Wraps each period in a SelectorItem, replaces the adapter contents, then scrolls down by
     * position times item height. For example, item 3 with 56px rows scrolls 168px. The scroll is
     * posted so it runs after the list has been laid out.
     */
    private fun setupSelectedItem() {

        val resultList: MutableList<SelectorItem> = ArrayList()
        selectionList.forEach {
            resultList.add(SelectorItem(it))
        }
        selectorAdapter.replaceAll(resultList)

        val itemPosition =
            selectorAdapter.getItemPosition(SelectorItem(selectedItem))

        binding.rvSelector.post {
            binding.rvSelector.smoothScrollBy(
                0,
                itemPosition * resources.getDimension(R.dimen.default_selector_item_height).toInt()
            )
        }
    }

    private fun setupListeners() {
        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, which starts at 0, so the first tap always
            // passes. With an 800 ms delay, taps at t and t+500 ms give one action, while a tap at
            // t+900 ms acts again.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignore repeated taps within the debounce interval
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_usage_history_choose_period_cancel")
                    appRouter.exit()
                }
            }
        })

        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignore repeated taps within the debounce interval
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    // getSelected returns null when no child sits under the centre, for example
                    // over a gap. The tap then does nothing, but it still resets the debounce
                    // time.
                    getSelected()?.let { selectedItem ->
                        run {
                            Analytics.sendAmplitudeEvent("c_usage_history_choose_period_confirm")
                            // Items are cast to SelectionPeriod, so a list holding any other
                            // ISelectorItem throws ClassCastException here.
                            if ((selectedItem.selectorItem as SelectionPeriod) is SelectionPeriod.CUSTOM) {
                                appRouter.navigateTo(screenList.telecomScreens.usageCustomPeriod(resultCode))
                            } else {
                                val selectionPeriod = selectedItem.selectorItem as SelectionPeriod
                                // resultCode decides which screen receives the result: the report
                                // code goes to the report, the overview code to the overview, and
                                // any other value to the details.
                                appRouter.backToWithResult(
                                    when (resultCode) {
                                        AppRouter.RESULT_CODE_SELECT_PERIOD_REPORT -> screenList.telecomScreens.usageReport()
                                        AppRouter.RESULT_CODE_SELECT_PERIOD_USAGE_OVERVIEW -> screenList.telecomScreens.usageHistoryOverview()
                                        else -> screenList.telecomScreens.usageHistoryDetails()
                                    },
                                    resultCode,
                                    selectionPeriod
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // An item click scrolls that item to the centre by the row difference times item height.
        // With row 2 centred and row 5 clicked at 56px, it scrolls 168px down; clicking row 0
        // scrolls 112px up. If nothing is under the centre, row 0 is taken as centred.
        selectorAdapter = SelectorAdapter {
            val position = binding.rvSelector.getPositionOfItem() ?: 0
            val selectedPosition = selectorAdapter.getItemPosition(it)
            val scrollOffset = selectedPosition - position

            binding.rvSelector.smoothScrollBy(
                0,
                (scrollOffset * heightItem).toInt(), AccelerateDecelerateInterpolator()
            )
        }

        binding.rvSelector.adapter = selectorAdapter
        binding.rvSelector.layoutManager = LinearLayoutManager(requireContext())

        CustomSnapHelper().attachToRecyclerView(binding.rvSelector)

        // Posted because measuredHeight is still 0 before layout. A 600px list with 56px items
        // gives a margin of 300 - 28 = 272px.
        binding.rvSelector.post {
            val margin =
                (binding.rvSelector.measuredHeight / 2 - heightItem / 2).toInt()
            binding.rvSelector.addItemDecoration(SpacesItemDecoration(margin))
        }

        binding.rvSelector.setScrollListenerToRecycler()
    }

    /**
     * Returns the layout position of the child under the list's centre, or null when the centre
     * hits no child.
     */
    private fun RecyclerView.getPositionOfItem(): Int? {
        val (centreY, centreX) = this.getCentre()

        val element = this.findChildViewUnder(centreX.toFloat(), centreY.toFloat())

        if (element != null) {
            val rvLayoutManager = this.layoutManager as LinearLayoutManager
            return rvLayoutManager.getPosition(element)
        }
        return null
    }

    private fun RecyclerView.getCentre(): Pair<Int, Int> {
        // The pair is ordered (y, x). findChildViewUnder takes (x, y), so callers pass centreX
        // first.
        val centreY = this.measuredHeight / 2
        val centreX = this.measuredWidth / 2
        return Pair(centreY, centreX)
    }

    /**
     * Uses the same centre hit test as getPositionOfItem, but returns the adapter item instead of
     * the position.
     */
    private fun getSelected(): SelectorItem? {

        val (centreY, centreX) = binding.rvSelector.getCentre()

        val element = binding.rvSelector.findChildViewUnder(centreX.toFloat(), centreY.toFloat())

        if (element != null) {
            val rvLayoutManager = binding.rvSelector.layoutManager as LinearLayoutManager
            val position = rvLayoutManager.getPosition(element)
            return selectorAdapter.getItem(position)
        }
        return null
    }

    private fun RecyclerView.setScrollListenerToRecycler() {
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The button is relabelled on every scroll state change. A centred CUSTOM period shows
            // "continue", because confirming it opens another screen instead of returning a
            // result.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                getSelected()?.let { selectedItem ->

                    if((selectedItem.selectorItem as SelectionPeriod) is SelectionPeriod.CUSTOM) {
                        binding.btnConfirm.text =
                           stringProvider.getString(R.string.continue_button)
                    } else {
                        binding.btnConfirm.text =
                            stringProvider.getString(R.string.bs_confirm)
                    }
                }
            }
        })
    }

    companion object {

        /**
         * Minimum gap, in milliseconds, between accepted taps on close and confirm.
         */
        private const val CLICK_DELAY_MS = 800L

        /**
         * Only forwards its arguments to the constructor.
         */
        fun newInstance(
            selectedItem: ISelectorItem,
            selectionList: List<ISelectorItem>,
            resultCode: Int
        ) =
            UsagePeriodSelectorFragment(selectedItem, selectionList, resultCode)
    }
}
