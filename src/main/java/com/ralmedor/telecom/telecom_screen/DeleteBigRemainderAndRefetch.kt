/*
 * Removes a big-reminder entry, found by the reminder's UUID, from the buttons model in the view
 * model's LiveData, then fetches big reminders again; the extension wraps this as a suspend
 * callback.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.bottomsheettelecom.bselement.BigRemainderModel
import com.ralmedor.models.reminder.Reminder

internal class DeleteBigRemainderAndRefetch(
    private val viewModel: TelecomViewModel,
    private val remainderModel: BigRemainderModel,
) : (List<Reminder>) -> Unit {
     override fun invoke(reminders: List<Reminder>) {
        val buttonState = viewModel.buttonsModelLiveData.value
        val bottomSheetModel = buttonState?.buttons
        // The refetch below still runs when no buttons model is loaded.
        if (bottomSheetModel != null) {
            viewModel.bigRemainderFactory.deleteFromDynamicList(
                remainderModel.reminder?.reminderUuid!!,
                bottomSheetModel,
            )
        }
        viewModel.fetchBigRemainder()
    }
}

internal fun TelecomViewModel.onCloseOrSwipeBigRemainderSuccess(remainderModel: BigRemainderModel): suspend (List<Reminder>) -> Unit =
    { DeleteBigRemainderAndRefetch(this, remainderModel)(it) }
