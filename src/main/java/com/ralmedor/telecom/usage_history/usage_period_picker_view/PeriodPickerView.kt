/*
 * Shows a selectable list of period items as a seven-column grid: the view inflates its layout,
 * wires a PeriodPickerAdapter to the RecyclerView, and sets how many columns each item takes by
 * its view type. The public methods pass reset, read and listener calls straight to the adapter,
 * so they are only usable once init has run.
 */
package com.ralmedor.telecom.usage_history.usage_period_picker_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.ViewPeriodPickerBinding
import org.threeten.bp.LocalDate

class PeriodPickerView(context: Context, private val attrs: AttributeSet): ConstraintLayout(context, attrs) {

    // region Private Properties

    private lateinit var binding: ViewPeriodPickerBinding
    private lateinit var periodPickedAdapter: PeriodPickerAdapter
    private lateinit var layoutManager: GridLayoutManager

    // endregion

    // region Initialization

    init {
        // setupBinding must run before setupRecyclerView, because the RecyclerView is reached
        // through binding and a lateinit read before assignment throws.
        setupBinding()
        setupAttributes()
        setupRecyclerView()
    }

    private fun setupBinding() {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the inflated root is added as a child by the explicit addView
        // below.
        binding = ViewPeriodPickerBinding.inflate(inflater, this, false)
        addView(binding.root)
    }

    private fun setupAttributes() {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PeriodPickerView, 0, 0)
        attributes.recycle()
    }

    private fun setupRecyclerView() {

        periodPickedAdapter = PeriodPickerAdapter()
        layoutManager = GridLayoutManager(context, SPAN_SIZE_MAX)

        binding.rvPicker.apply {
            adapter = periodPickedAdapter
            layoutManager = this@PeriodPickerView.layoutManager
            // Starts the list at its last item, index itemCount - 1.
            scrollToPosition(periodPickedAdapter.itemCount - 1)
        }

        // Day cells take one column, every other item spans the whole row
        layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 7 columns, a day takes 1 column so seven days fill a row, and any other
                // type takes 7, a full row.
                return when(periodPickedAdapter.getItemViewType(position)) {
                    PeriodPickerAdapter.ViewType.DAY.ordinal -> SPAN_SIZE_DAY
                    else -> SPAN_SIZE_TITLE
                }
            }
        }
    }

    // endregion

    // region Public Methods

    fun resetPeriod() = periodPickedAdapter.resetPeriod()

    fun getCurrentPeriod(): SelectionPeriod.CUSTOM = periodPickedAdapter.getCurrentPeriod()

    fun setOnPeriodChangedListener(onChanged: (start: LocalDate?, end: LocalDate?) -> Unit) {
        // The listener lives on the adapter and may receive a null start or end date.
        this.periodPickedAdapter.onPeriodChangedListener = onChanged
    }

    // endregion

    // region Companion Object
    companion object {
        /**
         * Equals SPAN_SIZE_MAX, so a non-day item fills its row; if only one of the two changes,
         * title rows no longer line up with the grid.
         */
        const val SPAN_SIZE_TITLE = 7
        const val SPAN_SIZE_DAY = 1
        const val SPAN_SIZE_MAX = 7
    }
    // endregion
}
