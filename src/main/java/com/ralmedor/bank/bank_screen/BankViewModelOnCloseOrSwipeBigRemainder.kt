/*
 * Dismisses a big reminder card. Non-reminder items are only recorded in
 * frequencyRemindersRepositoryBigRemainder. Reminder items are closed on the backend for the
 * cached customer, and reminders are then reloaded. Once that reload succeeds, the card is dropped
 * from the current bottom-sheet list and big reminders are fetched again.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BigRemainderModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.CoroutineScope

internal suspend fun BankViewModel.closeBigRemainder(
    scope: CoroutineScope,
    itemType: BSElement.ItemType,
    remainderModel: BigRemainderModel
) {
    var result: NetResult<*>
    if (itemType != BSElement.ItemType.REMINDER) {
        // The key is the id's class name, not its value, so ids of one class give the same string.
        remainderModel.id
            .javaClass.simpleName
            .let { frequencyRemindersRepositoryBigRemainder.set(it) }
        return
    } else {
        val customerResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
        result = when (customerResult) {
            is NetResult.Loading, is NetResult.Error -> customerResult
            is NetResult.Success -> {
                val customer = customerResult.data
                // Requires reminder and reminderUuid to be non-null here.
                val closeResult = remindersRepository.closeReminder(
                    customer.id,
                    remainderModel.reminder?.reminderUuid!!
                )
                when (closeResult) {
                    is NetResult.Loading, is NetResult.Error -> closeResult
                    is NetResult.Success -> (customer to closeResult.data).asSuccess()
                }
            }
        }
    }

    if (result is NetResult.Success) {
        // Overwrites the close result, so the cleanup below runs only if this reload also
        // succeeds.
        result = getRemindersInteractor.execute()
    }

    result.doOnSuccess(scope.coroutineContext) {
        val bottomSheetModels = bottomSheetModelBankLiveData.value

        // With no list value yet, deletion is skipped but fetchBigRemainder still runs.
        bottomSheetModels?.let {
            bigRemainderFactory.deleteFromDynamicList(
                remainderModel.reminder?.reminderUuid!!,
                it
            )
        }

        fetchBigRemainder()
    }
}
