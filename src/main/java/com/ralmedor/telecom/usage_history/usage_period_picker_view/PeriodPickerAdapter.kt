/*
 * Builds a scrollable calendar of the 366 days ending today and lets the user pick a date range by
 * tapping days. initCalendar fills one flat list of title rows, blank padding cells and day cells
 * at construction. Each bound day cell takes its colour from the shared fromDate and toDate
 * fields, and its click handler sends the day to onSquareClick, which updates those fields. Each
 * setter then calls onPeriodChangedListener and redraws the whole list.
 */
package com.ralmedor.telecom.usage_history.usage_period_picker_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.ItemCalendarDayBinding
import com.ralmedor.telecom.databinding.ItemCalendarTitleBinding
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import java.util.Locale

class PeriodPickerAdapter(
    from: LocalDate? = null,
    to: LocalDate? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the new pair after each single field change, so setPeriod, resetPeriod and the swap
     * in onSquareClick call it twice, and the first call still sees the other field's old value.
     */
    var onPeriodChangedListener: ((from: LocalDate?, to: LocalDate?) -> Unit)? = null

    private var fromDate: LocalDate? = from
        set(value) {
            field = value
            // Listener runs before the redraw and gets the just-assigned value with the current
            // toDate.
            onPeriodChangedListener?.invoke(field, toDate)
            notifyDataSetChanged()
        }
    private var toDate: LocalDate? = to
        set(value) {
            field = value
            onPeriodChangedListener?.invoke(fromDate, field)
            notifyDataSetChanged()
        }

    private val days = mutableListOf<LocalDate>()
    private val calendarList = mutableListOf<CalendarItem>()
    private var lastClickDay: LocalDate? = null
    private var lastClickTime: Long = 0

    init {
        initCalendar()
    }

    private fun initCalendar() {
        // Holds today minus 366 through today, 367 entries. days[0] is only used as the previous
        // day when comparing against index 1.
        var date = LocalDate.now().minusDays(366)
        val today = LocalDate.now()

        while (!date.isAfter(today)) {
            days.add(date)
            date = date.plusDays(1)
        }

        // Starting at 1 leaves out days[0], so the first shown day is 365 days before today.
        for (index in 1 until days.size) {
            val day = days[index]
            // The first shown day always opens with a month-and-year title, whatever its day of
            // month.
            if (index == 1) {
                val month = days[index].month.name.lowercase(Locale.getDefault()).capitalize()
                val year = days[index].year.toString()
                calendarList.add(CalendarItem.TITLE(String.format("%s, %s", month, year)))
            }
            // A year change repeats the year in the title, and the index check avoids a second
            // title for the first day.
            if (days[index - 1].year != days[index].year && index != 1) {
                val month = days[index].month.name.lowercase(Locale.getDefault()).capitalize()
                val year = days[index].year.toString()
                calendarList.add(CalendarItem.TITLE(String.format("%s, %s", month, year)))
            }
            // Month changes inside the same year get a title with the month name only.
            if (days[index - 1].month != days[index].month
                && days[index - 1].year == days[index].year && index != 1) {
                calendarList.add(CalendarItem.TITLE(days[index].month.name.lowercase(Locale.getDefault()).capitalize()))
            }
            // dayOfWeek.value runs from 1 for Monday to 7 for Sunday. A month starting on Thursday
            // (4) gets three blank cells first, which places it fourth in a Monday-first week.
            if (days[index].dayOfMonth == 1 || index == 1) {
                repeat((days[index].dayOfWeek.value - 1)) {
                    calendarList.add(CalendarItem.DAY())
                }
            }
            calendarList.add(CalendarItem.DAY(day))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Matches the ordinal returned by getItemViewType.
        return if (viewType == ViewType.TITLE.ordinal) {
            val binding = ItemCalendarTitleBinding.inflate(inflater, parent, false)
            TitleVH(binding)
        } else {
            val binding = ItemCalendarDayBinding.inflate(inflater, parent, false)
            DayVH(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose item is of the other kind gets the as? cast result null and is left
        // unbound.
        if (holder is TitleVH) {
            (calendarList[position] as? CalendarItem.TITLE)?.let { holder.bind(it.title) }
        }
        if (holder is DayVH) {
            (calendarList[position] as? CalendarItem.DAY)?.let { holder.bind(it.localDate) }
        }
    }

    override fun getItemCount(): Int {
        return calendarList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (calendarList[position]) {
            is CalendarItem.TITLE -> ViewType.TITLE.ordinal
            else -> ViewType.DAY.ordinal
        }
    }

    sealed class CalendarItem {
        class TITLE(val title: String) : CalendarItem()
        /**
         * A null date marks a blank padding cell with no number and no click action.
         */
        class DAY(val localDate: LocalDate? = null) : CalendarItem()
    }

    enum class ViewType { TITLE, DAY }

    inner class TitleVH(val binding: ItemCalendarTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.tvTitle.text = title
        }
    }

    inner class DayVH(val binding: ItemCalendarDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Colours are resolved once per holder, not on each bind.
         */
        private val dayInRangeColor =
            ContextCompat.getColor(binding.root.context, R.color.grey_F3F3F3)
        private val dayOnEdgeColor =
            ContextCompat.getColor(binding.root.context, R.color.green_00FFD1)
        private val dayNotInRangeColor =
            ContextCompat.getColor(binding.root.context, R.color.white_FFFFFF)

        /**
         * Comparisons are strict, so the two bounds fall through to the edge checks and get the
         * edge colour.
         */
        private fun isDayInPeriodRange(day: LocalDate): Boolean =
            fromDate != null && toDate != null && day.isAfter(fromDate!!) && day.isBefore(toDate!!)


        private fun isDayOnLeftEdgeOfPeriodRange(day: LocalDate): Boolean =
            fromDate != null && day.isEqual(fromDate!!)

        private fun isDayOnRightEdgeOfPeriodRange(day: LocalDate): Boolean =
            toDate != null && day.isEqual(toDate!!)

        fun bind(day: LocalDate?) {
            day?.let {
                val currentBgColor = when {
                    isDayInPeriodRange(day) -> dayInRangeColor
                    isDayOnLeftEdgeOfPeriodRange(day) -> dayOnEdgeColor
                    isDayOnRightEdgeOfPeriodRange(day) -> dayOnEdgeColor
                    else -> dayNotInRangeColor
                }

                binding.tvDayOfMonth.text = day.dayOfMonth.toString()
                binding.root.setBackgroundColor(currentBgColor)

                // Ignores a click on the same day within 800 ms of the previous one
                binding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // lastClickDay and lastClickTime belong to the adapter and are shared by
                        // all cells, so a tap on a different day passes at once.
                        if (day != lastClickDay || Instant.now().toEpochMilli() - lastClickTime > 800) {
                            lastClickDay = day
                            lastClickTime = Instant.now().toEpochMilli()
                            onSquareClick(day)
                        }
                    }
                })
            } ?: run {
                // Clears any listener left from the day this recycled holder showed before.
                binding.root.setOnClickListener(null)
                binding.root.setBackgroundColor(dayNotInRangeColor)
                binding.tvDayOfMonth.text = ""
            }
        }

    }

    /**
     * With no bounds, the tap sets fromDate. With both bounds, it clears them. With only fromDate,
     * a later day becomes toDate, and an earlier one swaps in. For example, from on the 5th and a
     * tap on the 3rd gives 3rd to 5th. With only toDate set, nothing changes.
     */
    internal fun onSquareClick(day: LocalDate) {
        try {
            if (fromDate == null && toDate == null) {
                fromDate = day
            } else if (fromDate != null && toDate != null) {
                fromDate = null
                toDate = null
            } else if (fromDate != null && toDate == null) {
                if (day.isAfter(fromDate)) {
                    toDate = day
                }

                if (day.isEqual(fromDate!!)) {
                    fromDate = null
                }

                if (day.isBefore(fromDate!!)) {
                    // toDate is assigned first, so the listener briefly sees both bounds on the
                    // old start day.
                    toDate = fromDate
                    fromDate = day
                }
            }
        } catch (e: Exception) {
        }
    }

    fun resetPeriod() {
        fromDate = null
        toDate = null
    }

    /**
     * Only the end date is required here. A null start then leaves onSquareClick in its no-change
     * case.
     */
    fun setPeriod(from: LocalDate?, to: LocalDate) {
        fromDate = from
        toDate = to
    }


    /**
     * Returns a snapshot of the bounds, which later taps do not alter.
     */
    fun getCurrentPeriod(): SelectionPeriod.CUSTOM {
        return SelectionPeriod.CUSTOM(startDate = fromDate, endDate = toDate)
    }
}
