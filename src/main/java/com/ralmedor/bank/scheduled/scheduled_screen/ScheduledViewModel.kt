/*
 * Backs the scheduled-payments screen: holds history state that starts as the scheduled empty
 * placeholder, builds its bottom sheet from the inherited providers, and hands cancellation off to
 * the router.
 */
package com.ralmedor.bank.scheduled.scheduled_screen

import androidx.lifecycle.MutableLiveData
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterModel
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.models.dzing.DzingPaymentsInit

class ScheduledViewModel : BaseViewModel() {

    /**
     * Starts with the scheduled empty-history model, so the list shows the scheduled placeholder.
     */
    private val historyLiveData =
        MutableLiveData(HistoryAdapterModel(isScheduledEmptyHistory = true))

    /**
     * Returns the mutable instance itself, so callers can both observe and post values.
     */
    fun getHistoryLiveData() = historyLiveData

    fun onHistoryItemClicked(referenceNumber: String) {}

    /**
     * Each call builds a fresh model through the factory.
     */
    fun getBottomSheetModel(): BottomSheetModel =
        ScheduledBottomSheetModelFactory(
            drawableProvider,
            stringProvider
        ).create()

    /**
     * Performs no cancellation here; the selected payment is passed to the delete-scheduled
     * screen.
     */
    fun cancelScheduled(regularPayment: DzingPaymentsInit.RegularPayment) {
        appRouter.navigateTo(screenList.bankScreens.deleteScheduled(regularPayment))
    }
}
