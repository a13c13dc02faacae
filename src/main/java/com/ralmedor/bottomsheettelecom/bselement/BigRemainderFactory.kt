/*
 * Picks the single reminder to show as the large bottom-sheet banner from a BottomSheetModel. It
 * searches the model's lists in a fixed priority order. Entries whose closed-check fails are
 * skipped. The delete method changes the model's dynamic list in place, so later picks see the
 * removal.
 */
package com.ralmedor.bottomsheettelecom.bselement

import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBigRemainder

class BigRemainderFactory(
    private val frequencyRemindersRepositoryBigRemainder: FrequencyRemindersRepositoryBigRemainder
) {
    /**
     * The order is alerts, regularNotifications, offers, newOffers, then dynamicReminders. The
     * first list with a surviving entry wins, and its first entry is converted. dynamicReminders
     * is not filtered, so any entry there is returned. The result is null only when every list
     * yields nothing.
     */
    suspend fun getNextBigRemainder(bottomSheetModel: BottomSheetModel): BigRemainderModel? {
        val alert = bottomSheetModel.alerts.filter { checkIfWasClosed(it.remainderId::class.java.simpleName) }
        if(alert.isNotEmpty()) return alert.first().toBigRemainder()

        val offers = bottomSheetModel.regularNotifications.filter { checkIfWasClosed(it.remainderId::class.java.simpleName) }
        if(offers.isNotEmpty()) return offers.first().toBigRemainder()

        val bottomModel = bottomSheetModel.offers.filter { checkIfWasClosed(it.remainderId::class.java.simpleName) }
        if(bottomModel.isNotEmpty()) return bottomModel.first().toBigRemainder()

        val newOffers = bottomSheetModel.newOffers.filter { checkIfWasClosed(it.remainderId::class.java.simpleName) }
        if(newOffers.isNotEmpty()) return newOffers.first().toBigRemainder()

        val dynamicReminders = bottomSheetModel.dynamicReminders
        if(dynamicReminders.isNotEmpty()) return dynamicReminders.first().toBigRemainder()

        return null
    }

    /**
     * Runs the same search over newOffers and then the unfiltered dynamicReminders only.
     */
    suspend fun getTelecomReminders(bottomSheetModel: BottomSheetModel): BigRemainderModel? {
        val newOffers = bottomSheetModel.newOffers.filter { checkIfWasClosed(it.remainderId::class.java.simpleName) }
        if(newOffers.isNotEmpty()) return newOffers.first().toBigRemainder()

        val dynamicReminders = bottomSheetModel.dynamicReminders
        if(dynamicReminders.isNotEmpty()) return dynamicReminders.first().toBigRemainder()

        return null
    }

    /**
     * Removes the first dynamic reminder whose reminderUuid matches by casting the model's own
     * list to a mutable collection.
     */
    fun deleteFromDynamicList(uuid: String, bottomSheetModel: BottomSheetModel) {
        val dynamicReminders = bottomSheetModel.dynamicReminders
        val ind = bottomSheetModel.dynamicReminders.find { it.reminder.reminderUuid == uuid }
        (dynamicReminders as MutableCollection<NewReminder?>).remove(ind)
    }

    /**
     * The key is the simple class name of the element's remainderId, and true keeps the element.
     */
    private suspend fun checkIfWasClosed(name: String): Boolean {
        return frequencyRemindersRepositoryBigRemainder.isNotContainsDays(name, 1L)
    }
}
