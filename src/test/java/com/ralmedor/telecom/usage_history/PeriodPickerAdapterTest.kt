/*
 * Checks how PeriodPickerAdapter turns clicks on day squares into a period. Two clicks make a
 * period ordered by date, whichever day was clicked first. A third click on a full period clears
 * both of its ends.
 */
package com.ralmedor.telecom.usage_history

import com.ralmedor.telecom.usage_history.usage_period_picker_view.PeriodPickerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class PeriodPickerAdapterTest {

    /**
     * The later of the two days.
     */
    private val first = LocalDate.of(2026, 3, 10)
    /**
     * The earlier day, six days before first.
     */
    private val second = LocalDate.of(2026, 3, 4)

    @Test
    fun anEarlierSecondDayBecomesTheStartAndTheFirstTheEnd() {
        val adapter = PeriodPickerAdapter()

        adapter.onSquareClick(first)
        // The earlier day comes second, yet the period's start must be it and its end the day
        // clicked first.
        adapter.onSquareClick(second)

        val period = adapter.getCurrentPeriod()
        assertEquals(second, period.startDate)
        assertEquals(first, period.endDate)
    }

    @Test
    fun aThirdDayClearsAWholePeriod() {
        val adapter = PeriodPickerAdapter()

        adapter.onSquareClick(second)
        adapter.onSquareClick(first)
        // The third click lands on the end day itself, and still both ends read null afterwards.
        adapter.onSquareClick(first)

        assertNull(adapter.getCurrentPeriod().startDate)
        assertNull(adapter.getCurrentPeriod().endDate)
    }
}
