/*
 * Shows usage as a horizontally scrolling row of columns with a fixed center line. UsageAdapter
 * draws the columns and a snap helper settles scrolling. Every scroll recolours the visible
 * columns and copies the value and date of the column under the line into the center labels.
 * submitList hands the list to the adapter, then scrolls the middle column under the line. The
 * item decoration and that initial scroll both use one step width, the column width plus its two
 * 1sdp margins, so the two must change together.
 */
package com.ralmedor.telecom.usage_history.usage_in_period_view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.models.reporting_scenarios.CustomerReportUsage
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.ViewTtmUsageInPeriodBinding
import kotlin.math.ceil

class TTMUsageInPeriodView(context: Context, private val attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private lateinit var binding: ViewTtmUsageInPeriodBinding
    private lateinit var usageAdapter: UsageAdapter

    /**
     * setupBinding must run first: the other two steps use binding, which is lateinit and throws
     * if it is read before it is set.
     */
    init {
        setupBinding()
        setupAttributes()
        setupRecyclerView()
    }

    /**
     * Scrollability is fixed inside the anonymous subclass, so each call replaces the whole layout
     * manager. isScrollable reads it back and reports false while no manager is set.
     */
    fun setScrollable(value:Boolean) {
        binding.rvUsage.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally() = value
        }
    }

    fun isScrollable(): Boolean {
        return binding.rvUsage.layoutManager?.canScrollHorizontally() ?: false
    }

    private fun setupBinding() {
        binding = ViewTtmUsageInPeriodBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    private fun setupAttributes() {
        val customAttrs =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TTMUsageInPeriodView,
                0,
                0
            )

        customAttrs.recycle()
    }

    private fun setupRecyclerView() {
        usageAdapter = UsageAdapter()
        // The layout has no layout manager for the columns: without one none is drawn.
        setScrollable(true)
        binding.rvUsage.apply {
            adapter = usageAdapter
            addItemDecoration(HorizontalItemDecoration())
        }

        val snapHelper = CustomSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvUsage)

        setupOnRecyclerScrollListener()
    }

    fun submitList(list: List<CustomerReportUsage>) {
        usageAdapter.submitList(list)
        scrollMiddleItemToCenterLine()
    }

    private fun scrollMiddleItemToCenterLine() {
        val adapter = binding.rvUsage.adapter!!
        // Zero-based index of the middle item: 5 items give ceil(2.5) - 1 = 2, 4 items give
        // ceil(2.0) - 1 = 1, and 0 items give -1.
        val middleItemIndex = ceil(adapter.itemCount / 2.0).toInt() - 1
        // One step is a column plus its left and right margins of 1sdp each, the same margins
        // UsageAdapter sets in onBindViewHolder, so a 20 px column with 2 px margins moves 24 px
        // per item.
        val scrollDistance = usageAdapter.getColumnWidth(context).toInt() +
                context.resources.getDimension(R.dimen._1sdp).toInt() * 2

        // scrollBy is relative, so the list is first put back on its first item.
        binding.rvUsage.scrollToPosition(0)
        binding.rvUsage.scrollBy(middleItemIndex * scrollDistance, 0)
    }

    private fun setupOnRecyclerScrollListener() {
        binding.rvUsage.setOnScrollChangeListener { _, _, _, _, _ ->
            val adapter = binding.rvUsage.adapter!!

            // Only items that are laid out have a view holder; the rest return null and are
            // skipped. An item matches when the center line's screen X falls in its range, which
            // includes both edges, so on a shared edge two items match and the later one's text is
            // shown.
            for (i in 0 until adapter.itemCount) {
                val vh = getViewHolder(i)

                if (vh != null) {
                    val usageItemAbsXRange =
                        IntRange(
                            vh.binding.root.absX(),
                            vh.binding.root.absX() + vh.binding.root.width
                        )
                    val usageItemCenterXInRect = binding.vCenterLine.absX() in usageItemAbsXRange

                    vh.binding.vUsageColumn.setBackgroundColor(
                        ContextCompat.getColor(
                            context, if (usageItemCenterXInRect)
                                R.color.grey_CECFD0
                            else R.color.green_00FFD1
                        )
                    )

                    if (usageItemCenterXInRect) {
                        // The date label is the day of month and the first three letters of the
                        // month's name, lower-cased with a capital first letter, so day 5 of MARCH
                        // shows 5 Mar.
                        val usageItem = usageAdapter.usageItems[i]
                        binding.tvCenterValue.text = usageItem.valueFormatted
                        binding.tvCetnerDate.text = with(usageItem.date) {
                            "${dayOfMonth} ${month.name.toLowerCase().capitalize().take(3)}"
                        }
                    }
                }
            }
        }
    }

    private fun getViewHolder(position: Int) =
        binding.rvUsage.findViewHolderForAdapterPosition(position) as? UsageAdapter.VH

    /**
     * Screen X of the view's left edge; both the columns and the center line use it, so they are
     * compared in the same coordinates.
     */
    fun View.absX(): Int {
        val array = IntArray(2)
        this.getLocationOnScreen(array)
        return array[0]
    }

    // Pads the first and last items so that each can be scrolled under the center line
    inner class HorizontalItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val elementWidth = usageAdapter.getColumnWidth(context).toInt() +
                    resources.getDimension(R.dimen._1sdp).toInt() * 2

            val halfWidthOffset = elementWidth.div(2)

            // This padding lets the first item's center reach the center line at scroll start and
            // the last item's at scroll end: a line at 540 px and a 50 px step give 540 - 25 = 515
            // px.
            val left = binding.vCenterLine.absX() - halfWidthOffset

            val count = parent.adapter!!.itemCount

            // With one item, position 0 matches only the first branch, so it gets left padding
            // alone; middle items get no offset.
            when (parent.getChildAdapterPosition(view)) {
                0 -> outRect.left = left
                count - 1 -> outRect.right = left
            }
        }
    }
}
