/*
 * Binds each CustomerReportUsage to a column whose height is its value relative to the largest
 * value in the list and whose width depends on how many days the list spans. Usage type, maximum
 * and span are recomputed from the whole list on each access, so submitList is their only input.
 */
package com.ralmedor.telecom.usage_history.usage_in_period_view

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.enums.UsageType
import com.ralmedor.models.reporting_scenarios.CustomerReportUsage
import com.ralmedor.models.reporting_scenarios.getUsageType
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.ItemUsageBinding
import org.threeten.bp.temporal.ChronoUnit
import kotlin.math.ceil

class UsageAdapter : RecyclerView.Adapter<UsageAdapter.VH>() {

    var usageItems = listOf<CustomerReportUsage>()
        private set

    inner class VH(val binding: ItemUsageBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        val resources: Resources = context.resources
    }

    private val usageType: UsageType
        get() = usageItems.getUsageType()

    private val maxValue: Long
        get() = when (usageType) {
            // For DATA the maximum is the largest volume and for CALLS the largest duration; a
            // null in that field throws, and other types use 1.
            UsageType.DATA -> usageItems.maxOf { it.volume!! }
            UsageType.CALLS -> usageItems.maxOf { it.duration!! }
            else -> 1L
        }

    private val daysInTimeInterval: Long
        get() = when (usageType) {
            // Days from the first item to the last, so the list must be in chronological order; if
            // the first is later, the result is negative and falls to the narrowest width.
            UsageType.DATA -> ChronoUnit.DAYS.between(usageItems.first().date_, usageItems.last().date_)
            UsageType.CALLS -> ChronoUnit.DAYS.between(
                usageItems.first().setupTime,
                usageItems.last().setupTime
            )
            else -> 0L
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemUsageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val maxHeight = vh.resources.getDimension(R.dimen._199sdp)
        val columnOffset = vh.resources.getDimension(R.dimen._1sdp).toInt()

        // Height scales with value / maxValue and is rounded up: a value of 30 against a maximum
        // of 120 on a 400 px maximum height gives 100 px.
        val heightPercentage: Double = usageItems[position].value.toDouble() / maxValue
        val columnHeight = ceil(maxHeight * heightPercentage).toInt()

        val columnLayoutParams = vh.binding.vUsageColumn.layoutParams as FrameLayout.LayoutParams
        columnLayoutParams.apply {
            height = columnHeight
            width = getColumnWidth(vh.context).toInt()
            // These 1sdp side margins are the same ones TTMUsageInPeriodView adds to the column
            // width for its scroll step and edge padding.
            setMargins(columnOffset, topMargin, columnOffset, bottomMargin)
        }
    }

    override fun getItemCount() = usageItems.size

    /**
     * Spans of 1 to 14 days give 44sdp, 15 to 29 give 28sdp and 30 to 64 give 13sdp; 0, negative
     * or 65 and more give 5sdp, so items 20 days apart are 28sdp wide.
     */
    fun getColumnWidth(context: Context) = when (daysInTimeInterval) {
        in 1 until 15 -> context.resources.getDimension(R.dimen._44sdp)
        in 15 until 30 -> context.resources.getDimension(R.dimen._28sdp)
        in 30 until 65 -> context.resources.getDimension(R.dimen._13sdp)
        else -> context.resources.getDimension(R.dimen._5sdp)
    }

    fun submitList(list: List<CustomerReportUsage>) {
        usageItems = list
        // Every item is rebound because heights and widths all depend on the whole list.
        notifyDataSetChanged()
    }
}
