package com.ralmedor.bank.scheduled.edit_scheduled_selector

import androidx.lifecycle.MutableLiveData
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.common.Event
import com.ralmedor.enums.Months
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.dzing.DzingPaymentsInit.RegularPayment
import org.threeten.bp.LocalDateTime

/**
 * Keeps the day and month columns in step with the chosen year and month, and hands the picked
 * date, or no end date at all, back to the scheduled payment edit screen.
 */
open class ScheduledSelectorViewModel : BaseViewModel() {

    val setListOfDaysLiveData = MutableLiveData<List<Int>>()
    val setListOfMonthsLiveData = MutableLiveData<List<SelectorItem>>()
    val needSwipeToInitialState = MutableLiveData<Event<Unit>>()

    private var startListDays = listOf<Int>()
    private var startListMonths = listOf<SelectorItem>()
    private var listYears = listOf<Int>()
    private var currentListDays = listOf<Int>()
    private var currentListMonths = listOf<SelectorItem>()

    fun setStartLists(listDays: List<Int>, listMonths: List<SelectorItem>, listYears: List<Int>) {
        startListDays = listDays
        startListMonths = listMonths
        this.listYears = listYears
        currentListDays = listDays
        currentListMonths = listMonths
    }

    /**
     * The first year offers only the start months, and its first month only the start days; any
     * other year or month offers the whole calendar.
     */
    fun checkMonth(posMonth: Int, posYear: Int) {
        val year = listYears.getOrNull(posYear) ?: return
        val months = if (posYear == 0) startListMonths else allMonths
        var monthPosition = posMonth
        if (months != currentListMonths) {
            currentListMonths = months
            setListOfMonthsLiveData.value = months
            needSwipeToInitialState.value = Unit.asEvent()
            monthPosition = 0
        }
        val month = months.getOrNull(monthPosition)?.selectorItem as? Months ?: return
        val days = if (posYear == 0 && monthPosition == 0) startListDays
        else (1..lengthOfMonth(month, year)).toList()
        if (days != currentListDays) {
            currentListDays = days
            setListOfDaysLiveData.value = days
        }
    }

    /**
     * In the duration state the picked day ends the payments; otherwise it is the next payment and
     * the start the repeats count from. Nothing happens while any column has no item at its centre.
     */
    fun onConfirmClicked(
        isDuration: Boolean,
        selectedDay: Int?,
        selectedMonth: SelectorItem?,
        selectedYear: Int?,
        regularPayment: RegularPayment
    ) {
        val date = dateOf(selectedDay, selectedMonth, selectedYear) ?: return
        if (isDuration) {
            regularPayment.expirationDate = date
        } else {
            regularPayment.initPaymentDate = date
            regularPayment.nextPaymentDate = date
        }
        returnToEditScheduled(regularPayment)
    }

    fun onInfinityClicked(regularPayment: RegularPayment) {
        regularPayment.expirationDate = null
        returnToEditScheduled(regularPayment)
    }

    private fun returnToEditScheduled(regularPayment: RegularPayment) {
        appRouter.backToWithResult(
            screenList.bankScreens.editScheduled(regularPayment),
            AppRouter.RESULT_CODE_EDITING_NEXT_PAYMENT,
            regularPayment
        )
    }

    /**
     * The date at the centre of the three columns, null while any of them has nothing there.
     */
    protected fun dateOf(selectedDay: Int?, selectedMonth: SelectorItem?, selectedYear: Int?): LocalDateTime? {
        val day = selectedDay?.let { currentListDays.getOrNull(it) } ?: return null
        val month = selectedMonth?.selectorItem as? Months ?: return null
        val year = selectedYear?.let { listYears.getOrNull(it) } ?: return null
        return LocalDateTime.of(year, month.number, day, 0, 0)
    }

    private fun lengthOfMonth(month: Months, year: Int) = when {
        Months.is31DaysInMonth(month) -> 31
        Months.is30DaysInMonth(month) -> 30
        Months.isLeapYear(year) -> 29
        else -> 28
    }

    companion object {
        private val allMonths = Months.getAvailableListOfMonths(Months.JANUARY).map { SelectorItem(it, true) }

        /**
         * What the selector opens with, counted from today in London: the days left in this
         * month, the months left in this year, and this year and the next.
         */
        fun startLists(): Triple<List<Int>, List<Months>, List<Int>> {
            val today = LocalDateTime.now().toLondonZone()
            val month = Months.values().first { it.number == today.monthValue }
            return Triple(
                (today.dayOfMonth..today.toLocalDate().lengthOfMonth()).toList(),
                Months.getAvailableListOfMonths(month),
                listOf(today.year, today.year + 1)
            )
        }
    }
}
