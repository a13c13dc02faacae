/*
 * Picks one reminder to show in a bottom sheet by walking the lists of a BottomSheetModel in a
 * fixed priority order and turning the first eligible entry into a BigRemainderModel. For every
 * list except dynamic reminders, the repository check in isNotClosedRecently decides whether an
 * entry is eligible. getTelecomReminders uses a shorter version of the same order, and
 * deleteFromDynamicList changes the model's dynamic list in place.
 */
package com.ralmedor.bottomsheettelecom.bselement

import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBigRemainder

class BigRemainderFactory(
    private val frequencyRemindersRepositoryBigRemainder: FrequencyRemindersRepositoryBigRemainder
) {
    /**
     * The order is alerts, regular notifications, offers, new offers, then dynamic reminders. If
     * every alert is filtered out but one regular notification passes, that notification is
     * returned. The result is null only when all lists are empty or filtered out.
     */
    suspend fun getNextBigRemainder(bottomSheetModel: BottomSheetModel): BigRemainderModel? {
        // Every filter here keys isNotClosedRecently on the simple class name of remainderId.
        val alerts = bottomSheetModel.alerts.filter { isNotClosedRecently(it.remainderId::class.java.simpleName) }
        if(alerts.isNotEmpty()) return alerts.first().toBigRemainder()

        val regularNotifications = bottomSheetModel.regularNotifications.filter { isNotClosedRecently(it.remainderId::class.java.simpleName) }
        if(regularNotifications.isNotEmpty()) return regularNotifications.first().toBigRemainder()

        val offers = bottomSheetModel.offers.filter { isNotClosedRecently(it.remainderId::class.java.simpleName) }
        if(offers.isNotEmpty()) return offers.first().toBigRemainder()

        val newOffers = bottomSheetModel.newOffers.filter { isNotClosedRecently(it.remainderId::class.java.simpleName) }
        if(newOffers.isNotEmpty()) return newOffers.first().toBigRemainder()

        // Dynamic reminders skip the isNotClosedRecently filter.
        val dynamicReminders = bottomSheetModel.dynamicReminders
        if(dynamicReminders.isNotEmpty()) return dynamicReminders.first().toBigRemainder()

        return null
    }

    /**
     * This checks only new offers, then dynamic reminders, and skips the alert, regular and offer
     * lists.
     */
    suspend fun getTelecomReminders(bottomSheetModel: BottomSheetModel): BigRemainderModel? {
        val newOffers = bottomSheetModel.newOffers.filter { isNotClosedRecently(it.remainderId::class.java.simpleName) }
        if(newOffers.isNotEmpty()) return newOffers.first().toBigRemainder()

        val dynamicReminders = bottomSheetModel.dynamicReminders
        if(dynamicReminders.isNotEmpty()) return dynamicReminders.first().toBigRemainder()

        return null
    }

    fun deleteFromDynamicList(uuid: String, bottomSheetModel: BottomSheetModel) {
        val dynamicReminders = bottomSheetModel.dynamicReminders
        // If no uuid matches, reminder is null, and remove is then called with null.
        val reminder = bottomSheetModel.dynamicReminders.find { it.reminder.reminderUuid == uuid }
        (dynamicReminders as MutableCollection<NewReminder?>).remove(reminder)
    }

    /**
     * The answer comes straight from isNotContainsDays, called with the class name and 1L.
     */
    private suspend fun isNotClosedRecently(name: String): Boolean {
        return frequencyRemindersRepositoryBigRemainder.isNotContainsDays(name, 1L)
    }
}
