package com.ralmedor.bank.scheduled.edit_scheduled_selector

import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.enums.Months
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduledSelectorViewModelTest {

    /**
     * The first year offers only the months and days left; a later year offers the whole
     * calendar, with as many days as the month holds in that year.
     */
    @Test
    fun columnsFollowTheChosenYearAndMonth() {
        val viewModel = ScheduledSelectorViewModel()
        val startMonths = listOf(SelectorItem(Months.DECEMBER, true))
        viewModel.setStartLists(listOf(30, 31), startMonths, listOf(2027, 2028))

        viewModel.checkMonth(0, 1)
        assertEquals(12, viewModel.setListOfMonthsLiveData.value!!.size)
        assertNotNull(viewModel.needSwipeToInitialState.value)
        assertEquals((1..31).toList(), viewModel.setListOfDaysLiveData.value)

        viewModel.checkMonth(1, 1)
        assertEquals((1..29).toList(), viewModel.setListOfDaysLiveData.value)

        viewModel.checkMonth(0, 0)
        assertEquals(startMonths, viewModel.setListOfMonthsLiveData.value)
        assertEquals(listOf(30, 31), viewModel.setListOfDaysLiveData.value)
    }
}
