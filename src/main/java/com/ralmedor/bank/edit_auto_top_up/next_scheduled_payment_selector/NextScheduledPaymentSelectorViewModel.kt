package com.ralmedor.bank.edit_auto_top_up.next_scheduled_payment_selector

import com.ralmedor.bank.scheduled.edit_scheduled_selector.ScheduledSelectorViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.models.dzing.DzingRecurringTopUp

/**
 * The scheduled payment date selector, handing the picked date back to the auto top-up edit
 * screen instead.
 */
class NextScheduledPaymentSelectorViewModel : ScheduledSelectorViewModel() {

    /**
     * The picked day becomes the new start, so the nearest payment date shown is the picked one.
     * Nothing happens while any column has no item at its centre.
     */
    fun onConfirmClicked(
        selectedDay: Int?,
        selectedMonth: SelectorItem?,
        selectedYear: Int?,
        dzingAutoTopUp: DzingRecurringTopUp
    ) {
        val date = dateOf(selectedDay, selectedMonth, selectedYear) ?: return
        dzingAutoTopUp.startPaymentDate = date
        dzingAutoTopUp.nextPaymentDate = date
        appRouter.backToWithResult(
            screenList.bankScreens.editAutoTopUp(dzingAutoTopUp),
            AppRouter.RESULT_CODE_EDITING_NEXT_PAYMENT,
            dzingAutoTopUp
        )
    }
}
