package com.ralmedor.bank.edit_auto_top_up.edit_auto_top_up

import androidx.lifecycle.MutableLiveData
import com.ralmedor.bank.scheduled.edit_scheduled_selector.ScheduledSelectorViewModel
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.CurrentPaymentInfo
import com.ralmedor.models.dzing.DzingConfirmRegular.PaymentPeriod
import com.ralmedor.models.dzing.DzingRecurringTopUp

/**
 * Holds the auto top-up being edited. Amount, repeats and next payment each open their own
 * screen, and what they hand back replaces the top-up shown.
 */
class EditAutoTopUpViewModel(recurringTopUp: DzingRecurringTopUp) : BaseViewModel() {

    val dzingRecurringTopUpLiveData = MutableLiveData(recurringTopUp)

    /**
     * While true the next payment label shows the nearest payment date rather than nextPaymentDate.
     */
    var isNeedToShowInitialNearestDate = true

    fun updateCurrentAutoTopUpDetails(dzingRecurringTopUp: DzingRecurringTopUp) {
        dzingRecurringTopUpLiveData.value = dzingRecurringTopUp
    }

    /**
     * RESULT_CODE_EDITING_AMOUNT is the code the amount screen exits with; a back press hands back null and changes
     * nothing.
     */
    fun onAmountClicked() {
        val topUp = dzingRecurringTopUpLiveData.value ?: return
        appRouter.openForResult(
            screenList.bankScreens.confirmAmount(
                CurrentPaymentInfo(
                    currentAmountToPay = CurrencyAmount(topUp.amount, topUp.currency),
                    feeAmount = CurrencyAmount(topUp.fee, topUp.currency),
                    amountType = CurrentPaymentInfo.AmountType.AUTO_TOP_UP_AMOUNT
                )
            ),
            AppRouter.RESULT_CODE_EDITING_AMOUNT
        ) { result ->
            (result as? CurrencyAmount)?.let { updateCurrentAutoTopUpDetails(topUp.apply { amount = it.amount }) }
        }
    }

    /**
     * RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT makes the selector hand the chosen period back here, through the week day selector for
     * a weekly one.
     */
    fun onRepeatsClicked() {
        val topUp = dzingRecurringTopUpLiveData.value ?: return
        appRouter.navigateTo(
            screenList.bankScreens.selector(
                topUp.paymentPeriod,
                REPEAT_PERIODS,
                AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT,
                dzingRecurringTopUp = topUp
            )
        )
    }

    fun onNextScheduledPaymentsClicked() {
        val topUp = dzingRecurringTopUpLiveData.value ?: return
        val (days, months, years) = ScheduledSelectorViewModel.startLists()
        appRouter.navigateTo(screenList.bankScreens.nextScheduledPaymentSelector(topUp, days, months, years))
    }

    companion object {
        private val REPEAT_PERIODS = listOf(PaymentPeriod.WEEKLY, PaymentPeriod.MONTHLY, PaymentPeriod.QUARTERLY)
    }
}
