/*
 * Drives a selector screen that picks how often a regular payment or a recurring auto top-up
 * repeats, and for weekly repeats, which week day. A monthly or quarterly pick sets the next
 * payment date to the start date plus a fixed number of days, stamps the period and its label on
 * the object, and goes back to the matching edit screen with a result code. A weekly pick sets the
 * date to start plus 7 days and opens this selector again with the seven week days and a
 * repeat-end result code. The follow-up call, editingRepeatEnd or editingRepeatAutoTopUpEnd, must
 * come after that first pass, because it reads the date and label the first pass wrote. apply
 * changes each payment object in place before it is handed to the router.
 */
package com.ralmedor.bank.selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.WeekDays
import com.ralmedor.models.dzing.DzingConfirmRegular
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingRecurringTopUp
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDateTime

class SelectorViewModel : BaseViewModel(), KoinComponent {

    /**
     * Dependencies:
     * */
    private val dzingRepository: DzingRepository by inject()
    /**
     * Only setupNavigationFlowSoftBlocked uses this repository, and dzingRepository only feeds
     * clientStatusLiveData.
     */
    private val navigationRepository: NavigationRepository by inject()

    /**
     * Live Data:
     * */
    val clientStatusLiveData: LiveData<ClientStatus> =
        dzingRepository.clientStatusFlow.asLiveData()

    val selectedItemLiveData = MutableLiveData<SelectorItem>()
    val selectFromLiveData = MutableLiveData<List<SelectorItem>>()

    /**
     * Variables:
     * */
    private val weekDays = listOf(
        WeekDays.MONDAY, WeekDays.TUESDAY, WeekDays.WEDNESDAY, WeekDays.THURSDAY,
        WeekDays.FRIDAY, WeekDays.SATURDAY, WeekDays.SUNDAY
    )

    /**
     * Functions:
     * */
    fun setupNavigationFlowSoftBlocked() {
        // Records SOFT_BLOCKED as the navigation flow entry; nothing in this class reads it back.
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SOFT_BLOCKED)
    }

    /**
     * Maps the chosen period onto the regular payment and either opens the week-day step or
     * returns to the scheduled-payment editor.
     */
    fun onConfirmClicked(
        regularPayment: DzingPaymentsInit.RegularPayment,
        selected: SelectorItem
    ) {
        // The cast throws ClassCastException if the item holds anything other than a
        // PaymentPeriod; any period not listed below falls into the empty else, so nothing is
        // changed and no navigation happens.
        when (selected.selectorItem as DzingConfirmRegular.PaymentPeriod) {
            DzingConfirmRegular.PaymentPeriod.WEEKLY -> {
                // Weekly payments still need a week day, so the day selector opens next
                appRouter.navigateTo(
                    screenList.bankScreens
                        .selector(
                            WeekDays.MONDAY,
                            weekDays,
                            AppRouter.RESULT_CODE_EDITING_REPEAT_END,
                            regularPayment.apply {
                                // This is a provisional date, always exactly one week after the
                                // start, so it falls on the same week day; editingRepeatEnd later
                                // moves it to the chosen day.
                                regularPayment.nextPaymentDate = regularPayment.initPaymentDate.plusDays(7)
                                regularPayment.paymentPeriod = DzingConfirmRegular.PaymentPeriod.WEEKLY
                                regularPayment.repeatString = DzingConfirmRegular.PaymentPeriod.WEEKLY.value
                            }
                        )
                )
            }
            DzingConfirmRegular.PaymentPeriod.MONTHLY -> {
                // The object is edited inside the result argument, so the edit screen receives the
                // payment with the new date, period and label already set.
                appRouter.backToWithResult(
                    screenList.bankScreens.editScheduled(regularPayment),
                    resultCode = AppRouter.RESULT_CODE_EDITING_NEXT_PAYMENT,
                    result = regularPayment.apply {
                        // Adds a fixed 30 days rather than one calendar month, so the day of the
                        // month can differ from the start date.
                        regularPayment.nextPaymentDate = regularPayment.initPaymentDate.plusDays(30)
                        regularPayment.paymentPeriod = DzingConfirmRegular.PaymentPeriod.MONTHLY
                        regularPayment.repeatString = DzingConfirmRegular.PaymentPeriod.MONTHLY.value
                    }
                )
            }
            DzingConfirmRegular.PaymentPeriod.QUARTERLY -> {
                appRouter.backToWithResult(
                    screenList.bankScreens.editScheduled(regularPayment),
                    resultCode = AppRouter.RESULT_CODE_EDITING_NEXT_PAYMENT,
                    result = regularPayment.apply {
                        // Likewise a fixed 90 days, not three calendar months.
                        regularPayment.nextPaymentDate = regularPayment.initPaymentDate.plusDays(90)
                        regularPayment.paymentPeriod = DzingConfirmRegular.PaymentPeriod.QUARTERLY
                        regularPayment.repeatString = DzingConfirmRegular.PaymentPeriod.QUARTERLY.value
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Same flow as onConfirmClicked, but for a recurring top-up, whose start date may be null.
     */
    fun onConfirmAutoTopUpRepeatClicked(
        dzingRecurringTopUp: DzingRecurringTopUp,
        selected: SelectorItem
    ) {
        when (selected.selectorItem as DzingConfirmRegular.PaymentPeriod) {
            DzingConfirmRegular.PaymentPeriod.WEEKLY -> {
                appRouter.navigateTo(
                    screenList.bankScreens
                        .selector(
                            WeekDays.MONDAY,
                            weekDays,
                            AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT_END,
                            dzingRecurringTopUp = dzingRecurringTopUp.apply {
                                // With a null startPaymentDate the safe call leaves
                                // nextPaymentDate null, and getNextWeeklyPaymentDate then throws
                                // on its !! when the week day is confirmed.
                                dzingRecurringTopUp.nextPaymentDate =
                                    dzingRecurringTopUp.startPaymentDate?.plusDays(7)
                                dzingRecurringTopUp.paymentPeriod = DzingConfirmRegular.PaymentPeriod.WEEKLY
                                dzingRecurringTopUp.repeatString = DzingConfirmRegular.PaymentPeriod.WEEKLY.value
                            }
                        )
                )
            }
            DzingConfirmRegular.PaymentPeriod.MONTHLY -> {
                // The monthly and quarterly branches return
                // RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT, while the weekly branch uses the
                // REPEAT_END code for its second step.
                appRouter.backToWithResult(
                    screenList.bankScreens.editAutoTopUp(dzingRecurringTopUp),
                    AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT,
                    dzingRecurringTopUp.apply {
                        dzingRecurringTopUp.nextPaymentDate =
                            dzingRecurringTopUp.startPaymentDate?.plusDays(30)
                        dzingRecurringTopUp.paymentPeriod = DzingConfirmRegular.PaymentPeriod.MONTHLY
                        dzingRecurringTopUp.repeatString = DzingConfirmRegular.PaymentPeriod.MONTHLY.value
                    }
                )
            }
            DzingConfirmRegular.PaymentPeriod.QUARTERLY -> {
                appRouter.backToWithResult(
                    screenList.bankScreens.editAutoTopUp(dzingRecurringTopUp),
                    AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT,
                    dzingRecurringTopUp.apply {
                        dzingRecurringTopUp.nextPaymentDate =
                            dzingRecurringTopUp.startPaymentDate?.plusDays(90)
                        dzingRecurringTopUp.paymentPeriod = DzingConfirmRegular.PaymentPeriod.QUARTERLY
                        dzingRecurringTopUp.repeatString = DzingConfirmRegular.PaymentPeriod.QUARTERLY.value
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Second step of the weekly flow: here the selector item is a WeekDays value, and the
     * provisional date from onConfirmClicked is moved forward to that day.
     */
    fun editingRepeatEnd(
        regularPayment: DzingPaymentsInit.RegularPayment,
        selected: SelectorItem
    ) {
        appRouter.backToWithResult(
            screenList.bankScreens.editScheduled(regularPayment),
            resultCode = AppRouter.RESULT_CODE_EDITING_NEXT_PAYMENT,
            result = regularPayment.apply {
                regularPayment.nextPaymentDate =
                    getNextWeeklyPaymentDate(
                        weekDay = selected.selectorItem as WeekDays,
                        nextPaymentDate = regularPayment.nextPaymentDate,
                    )
                regularPayment.paymentPeriod = DzingConfirmRegular.PaymentPeriod.WEEKLY
                // Appends to the label instead of replacing it; onConfirmClicked set the label to
                // the weekly value first, so one pass yields that value followed by ", on" and the
                // day's value, and repeated calls would append again.
                regularPayment.repeatString += ", on ${selected.selectorItem.value}"
            }
        )
    }

    fun editingRepeatAutoTopUpEnd(
        dzingRecurringTopUp: DzingRecurringTopUp,
        selected: SelectorItem
    ) {
        // RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT_END matches the code that the weekly branch of onConfirmAutoTopUpRepeatClicked passes
        // to the selector.
        appRouter.backToWithResult(
            screenList.bankScreens.editAutoTopUp(dzingRecurringTopUp),
            AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT_END,
            dzingRecurringTopUp.apply {
                // Reads the nextPaymentDate set by the weekly branch of
                // onConfirmAutoTopUpRepeatClicked, so a null start date there makes this call
                // throw.
                dzingRecurringTopUp.nextPaymentDate =
                    getNextWeeklyPaymentDate(
                        weekDay = selected.selectorItem as WeekDays,
                        nextPaymentDate = dzingRecurringTopUp.nextPaymentDate,
                    )
                dzingRecurringTopUp.paymentPeriod = DzingConfirmRegular.PaymentPeriod.WEEKLY
                // Like editingRepeatEnd, this relies on the earlier weekly step having set the
                // base label.
                dzingRecurringTopUp.repeatString += ", on ${selected.selectorItem.value}"
            }
        )
    }

    /***
     * @param nextPaymentDate : the date to which we increase to find the next payment date
     * @param weekDay : the day to find next payment
     */
    private fun getNextWeeklyPaymentDate(weekDay: WeekDays, nextPaymentDate: LocalDateTime?) =
        nextPaymentDate!!.run {
            // Converts the date's threeten day-of-week name, such as WEDNESDAY, into a WeekDays
            // entry so the two can be compared by number.
            val weekDayOfPayment = WeekDays.getTypeByValue(dayOfWeek.name)
            // If the date already falls on the chosen day it is returned unchanged, so the result
            // is never before the input.
            if (weekDay == weekDayOfPayment) nextPaymentDate
            else {
                // Moves forward to the next matching day, between 1 and 6 days ahead: with a
                // chosen number of 5 and a current number of 3 it adds 2; with a chosen number of
                // 2 and a current number of 5 it adds 7 - 5 + 2 = 4.
                if (weekDay.number > weekDayOfPayment.number)
                    plusDays((weekDay.number - weekDayOfPayment.number).toLong())
                else
                    plusDays((7 - weekDayOfPayment.number + weekDay.number).toLong())
            }
        }
}
