/*
 * Holds the bottom sheet's content as separate mutable lists, one per element kind. The add
 * overloads skip null inputs, and a generic add routes a BSElement to its list by runtime type.
 * Callers can remove entries by reminder id, wipe every list with clear, or ask whether an id is
 * present. mapButtons reads the last button, so it only has an effect after the buttons are added.
 */
package com.ralmedor.bottomsheettelecom

import com.ralmedor.bottomsheettelecom.bselement.AddDataButton
import com.ralmedor.bottomsheettelecom.bselement.Alert
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.bottomsheettelecom.bselement.NewOffer
import com.ralmedor.bottomsheettelecom.bselement.NewReminder
import com.ralmedor.bottomsheettelecom.bselement.Offer
import com.ralmedor.bottomsheettelecom.bselement.RecentPay
import com.ralmedor.bottomsheettelecom.bselement.RegularNotification
import com.ralmedor.bottomsheettelecom.bselement.RegularPayment
import com.ralmedor.bottomsheettelecom.bselement.Space

data class BottomSheetModel(
    val buttons: MutableList<Button> = mutableListOf(),
    val addDataButtons: MutableList<AddDataButton> = mutableListOf(),
    val alerts: MutableList<Alert> = mutableListOf(),
    val regularPayments: MutableList<RegularPayment> = mutableListOf(),
    val regularNotifications: MutableList<RegularNotification> = mutableListOf(),
    val offers: MutableList<Offer> = mutableListOf(),
    val newOffers: MutableList<NewOffer> = mutableListOf(),
    val recentPays: MutableList<RecentPay> = mutableListOf(),
    val space: MutableList<Space> = mutableListOf(),
    val dynamicReminders: MutableList<NewReminder> = mutableListOf()
) {
    /**
     * With 3 buttons, 3 % 2 = 1, so the third button becomes FULL_WIDTH and fills the last row
     * alone. An even count changes nothing, and an empty list never reaches last().
     */
    fun mapButtons() {
        if (buttons.size % 2 > 0) {
            buttons.last().mode = Mode.FULL_WIDTH
        }
    }

    fun addReminder(reminders: List<NewReminder>) {
        reminders.forEach {
            dynamicReminders.add(it)
        }
    }

    /**
     * These overloads return the list's add result, or null when the argument is null and nothing
     * is added.
     */
    fun add(button: Button?) = button?.let { buttons.add(button) }

    fun add(alert: Alert?) = alert?.let { alerts.add(alert) }

    fun add(regularPayment: RegularPayment?) = regularPayment?.let { regularPayments.add(regularPayment) }

    fun addRegularPayments(regularPayments: List<RegularPayment>) {
        regularPayments.forEach {
            add(it)
        }
    }

    fun add(regularNotification: RegularNotification?) = regularNotification?.let {
        regularNotifications.add(regularNotification)
    }

    fun addRegularNotifications(regularNotifications: List<RegularNotification>) {
        regularNotifications.forEach {
            add(it)
        }
    }

    /**
     * Space has no dedicated overload, so each item goes through add(BSElement?), which appends it
     * to space.
     */
    fun addSpace(space: List<Space>) {
        space.forEach {
            add(it)
        }
    }

    fun add(offer: Offer?) = offer?.let { offers.add(offer) }

    fun add(offer: NewOffer?) = offer?.let { newOffers.add(offer) }

    fun add(recentPay: RecentPay?) = recentPay?.let { recentPays.add(recentPay) }

    fun add(recentPays: List<RecentPay>) {
        recentPays.forEach {
            add(it)
        }
    }

    /**
     * Space and NewReminder go straight to their lists, and the other listed kinds go to their
     * overloads. Null and any kind not listed fall through the when and are ignored.
     */
    fun add(bsElement: BSElement?) {
        when (bsElement) {
            is Button -> add(bsElement)
            is Alert -> add(bsElement)
            is RegularPayment -> add(bsElement)
            is RegularNotification -> add(bsElement)
            is Offer -> add(bsElement)
            is NewOffer -> add(bsElement)
            is RecentPay -> add(bsElement)
            is Space -> space.add(bsElement)
            is NewReminder -> dynamicReminders.add(bsElement)
        }
    }

    /**
     * Buttons, regular payments, new offers, recent pays and space are left untouched by this
     * removal.
     */
    fun remove(remainderId: BSElement.RemainderId) {
        alerts.removeAll {
            it.remainderId == remainderId
        }
        offers.removeAll {
            it.remainderId == remainderId
        }
        regularNotifications.removeAll {
            it.remainderId == remainderId
        }
        dynamicReminders.removeAll {
            it.remainderId == remainderId
        }
    }

    fun clear() {
        buttons.clear()
        addDataButtons.clear()
        alerts.clear()
        regularPayments.clear()
        regularNotifications.clear()
        offers.clear()
        newOffers.clear()
        recentPays.clear()
        space.clear()
        dynamicReminders.clear()
    }

    /**
     * The first five lists compare id with the simple class name of each remainderId. Dynamic
     * reminders instead compare it with the NEW_REMINDER id as a string, and the cast throws for
     * any other remainderId type. The || chain stops at the first list with a match.
     */
    fun findById(id: String) = buttons.any {
        it.remainderId.javaClass.simpleName == id
    } || alerts.any {
        it.remainderId.javaClass.simpleName == id
    } || regularNotifications.any {
        it.remainderId.javaClass.simpleName == id
    } || offers.any {
        it.remainderId.javaClass.simpleName == id
    } || recentPays.any {
        it.remainderId.javaClass.simpleName == id
    } || dynamicReminders.any {
        (it.remainderId as BSElement.RemainderId.NEW_REMINDER).id.toString() == id
    }
}
