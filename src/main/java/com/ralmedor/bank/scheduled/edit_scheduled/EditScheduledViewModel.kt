package com.ralmedor.bank.scheduled.edit_scheduled

import androidx.lifecycle.MutableLiveData
import com.ralmedor.bank.scheduled.edit_scheduled_selector.ScheduledSelectorViewModel
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.Event
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.CurrentPaymentInfo
import com.ralmedor.models.dzing.DzingConfirmRegular.PaymentPeriod
import com.ralmedor.models.dzing.DzingPaymentsInit.RegularPayment
import java.math.BigDecimal

/**
 * Amount, repeats and nearest transaction of the scheduled payment each open their own screen;
 * the payment itself is changed by those screens or, for the amount, by the fragment.
 */
class EditScheduledViewModel(private val paymentData: RegularPayment) : BaseViewModel() {

    val changeAmountLiveData = MutableLiveData<Event<BigDecimal>>()

    /**
     * While true the nearest transaction label shows the nearest payment date rather than
     * nextPaymentDate.
     */
    var isNeedToShowInitialNearestDate = true

    private var currentPeriod = paymentData.paymentPeriod

    fun setCurrentPeriod(period: PaymentPeriod) {
        currentPeriod = period
    }

    /**
     * RESULT_CODE_EDITING_AMOUNT is the code the amount screen exits with; a back press hands back null and changes
     * nothing.
     */
    fun onAmountClicked() {
        appRouter.openForResult(
            screenList.bankScreens.confirmAmount(
                CurrentPaymentInfo(
                    currentAmountToPay = paymentData.currencyAmount,
                    feeAmount = paymentData.feeCurrencyAmount,
                    amountType = CurrentPaymentInfo.AmountType.AUTO_TOP_UP_AMOUNT
                )
            ),
            AppRouter.RESULT_CODE_EDITING_AMOUNT
        ) { result ->
            (result as? CurrencyAmount)?.let { changeAmountLiveData.value = it.amount.asEvent() }
        }
    }

    /**
     * RESULT_CODE_EDITING_REPEAT makes the selector hand the chosen period back to the edit screen, through the week
     * day selector for a weekly one.
     */
    fun onRepeatsClicked() {
        appRouter.navigateTo(
            screenList.bankScreens.selector(currentPeriod, REPEAT_PERIODS, AppRouter.RESULT_CODE_EDITING_REPEAT, regularPayment = paymentData)
        )
    }

    fun onNearestTransactionClicked() {
        val (days, months, years) = ScheduledSelectorViewModel.startLists()
        appRouter.navigateTo(screenList.bankScreens.scheduledSelector(paymentData, days, months, years))
    }

    companion object {
        private val REPEAT_PERIODS = listOf(PaymentPeriod.WEEKLY, PaymentPeriod.MONTHLY, PaymentPeriod.QUARTERLY)
    }
}
