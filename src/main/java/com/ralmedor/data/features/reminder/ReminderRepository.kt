/*
 * Keeps reminders in two places: a local JSON copy in ReminderStorage and the remote ReminderAPI.
 * The local copy is serialized through ReminderContainer with the Gson instance taken from Koin's
 * global context. Storage reads and writes run on the caller's thread and log Gson failures
 * instead of throwing them. Network calls switch to Dispatchers.IO. getReminders must first
 * resolve the customer id from customer info before it can query the API.
 */
package com.ralmedor.data.features.reminder

import com.google.gson.Gson
import com.ralmedor.common.NetResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.reminder.requests.CloseReminderRequest
import com.ralmedor.data.features.reminder.requests.ViewReminderRequest
import com.ralmedor.enums.RequestType
import com.ralmedor.models.reminder.Reminder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.context.GlobalContext

import timber.log.Timber

class ReminderRepository(
    private val reminderAPI: ReminderAPI,
    private val reminderStorage: ReminderStorage,
    private val customerScenariosRepository: CustomerScenariosRepository
) {

    fun getRemindersFromStorage(): List<Reminder> {
        val jsonReminders = reminderStorage.remindersInStorage
        val reminderContainer = try {
            // Null or empty stored text skips Gson and ends up as an empty list.
            if (jsonReminders.isNullOrEmpty()) {
                null
            } else {
                val gson = GlobalContext.get().get<Gson>()
                gson.fromJson(jsonReminders, ReminderContainer::class.java)
            }
        } catch (e: Exception) {
            // Malformed stored JSON is logged and read as no reminders, so callers never see the
            // exception.
            Timber.e(e)
            null
        }
        return reminderContainer?.reminder.orEmpty()
    }

    fun setRemindersToStorage(list: List<Reminder>) {
        val reminderContainer = ReminderContainer(reminder = list)

        val jsonReminders = try {
            val gson = GlobalContext.get().get<Gson>()
            gson.toJson(reminderContainer)
        } catch (e: Exception) {
            Timber.e(e)

            // If serialization fails, the stored copy is blanked, so later reads return an empty
            // list instead of stale reminders.
            reminderStorage.remindersInStorage = ""
            return
        }

        reminderStorage.remindersInStorage = jsonReminders
    }

    suspend fun getReminders(): NetResult<List<Reminder>> = withContext(Dispatchers.IO) {
        // A Loading or Error from the customer lookup is returned unchanged. Only a Success
        // triggers the reminders request, using that customer's id.
        when (val customerInfoNetResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
            is NetResult.Loading -> customerInfoNetResult
            is NetResult.Error -> customerInfoNetResult
            is NetResult.Success -> reminderAPI
                .getReminders(customerId = customerInfoNetResult.data.id)
                .toModel()
        }
    }

    /**
     * Unlike getReminders, this method and closeReminder take the customer id from the caller and
     * do not look it up.
     */
    suspend fun viewReminder(customerId: String, reminderUuid: String) =
        withContext(Dispatchers.IO) {
            reminderAPI.viewReminder(
                ViewReminderRequest(
                    customerId,
                    reminderUuid
                )
            ).toModel()
        }

    suspend fun closeReminder(customerId: String, reminderUuid: String) =
        withContext(Dispatchers.IO) {
            reminderAPI.closeReminder(
                CloseReminderRequest(
                    customerId,
                    reminderUuid
                )
            ).toModel()
        }
}
