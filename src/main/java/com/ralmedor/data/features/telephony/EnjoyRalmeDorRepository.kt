/*
 * Decides when to show a rating prompt and its reminder, from state kept in EnjoyRalmeDorStorage
 * and the customer's activation date. Nothing shows earlier than 15 days after activation, and
 * nothing shows at all once clickSubmit has run. canShowEnjoy both answers and mutates storage: a
 * true result resets the action count and reopens the reminder. onAction counts actions while the
 * reminder is hidden, and onCloseRemainder closes it, stamps the date and flips the strategy for
 * the next reopening.
 */
package com.ralmedor.data.features.telephony

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.enums.RequestType
import org.threeten.bp.LocalDateTime

class EnjoyRalmeDorRepository(
    private val enjoyRalmeDorStorage: EnjoyRalmeDorStorage,
    private val customerScenariosRepository: CustomerScenariosRepository
) {

    suspend fun canShowEnjoy(): Boolean {
        if (!canShowAfterActivated(DAYS_AFTER_ACTIVATE)) return false
        if (wasSubmitted()) return false

        // First show: with the storage default of 2 the count already meets 1, so the first
        // eligible call returns true with no recorded action and sets the one-time flag.
        if (!enjoyRalmeDorStorage.haveShownRatingBarOnce && enjoyRalmeDorStorage.targetActions >= 1) {
            enjoyRalmeDorStorage.targetActions = 0
            enjoyRalmeDorStorage.isRemainderClosed = false
            enjoyRalmeDorStorage.haveShownRatingBarOnce = true
            return true
        }

        val isWaitOver = when (enjoyRalmeDorStorage.showingStrategy) {
            // Strategies alternate on each close: with TARGET_ACTIONS the reminder returns after 3
            // counted actions, and with DAYS_AFTER_CLOSING it returns 45 days after the stored
            // closing date.
            EnjoyRalmeDorStorage.ShowingStrategy.TARGET_ACTIONS -> enjoyRalmeDorStorage.targetActions >= 3
            EnjoyRalmeDorStorage.ShowingStrategy.DAYS_AFTER_CLOSING -> have45DaysPassedSinceClosing()
        }
        if (isRemainderClosed() && isWaitOver) {
            enjoyRalmeDorStorage.targetActions = 0
            enjoyRalmeDorStorage.isRemainderClosed = false
            enjoyRalmeDorStorage.setClosingDate(null)
            return true
        }

        return false
    }

    suspend fun canShowRemainder(): Boolean {
        if (!canShowAfterActivated(DAYS_AFTER_ACTIVATE)) return false
        if (wasSubmitted()) return false
        // The reminder starts closed: canShowEnjoy opens it the first time and again after its wait.
        return canShowEnjoy() || !isRemainderClosed()
    }

    suspend fun onAction() {
        // Actions count only while the reminder is hidden, and that includes the time before the
        // activation window ends.
        val isReminderShown = canShowAfterActivated(DAYS_AFTER_ACTIVATE) && !isRemainderClosed()
        if (!isReminderShown) {
            enjoyRalmeDorStorage.targetActions++
        }
    }

    fun onCloseRemainder() {
        enjoyRalmeDorStorage.isRemainderClosed = true
        enjoyRalmeDorStorage.setClosingDate(LocalDateTime.now())
        enjoyRalmeDorStorage.showingStrategy =
            enjoyRalmeDorStorage.showingStrategy.switchCurrentStrategy()
    }

    private suspend fun canShowAfterActivated(daysCount: Long): Boolean {
        val customerInfo =
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get() ?: return false
        val plusDaysActivated = customerInfo.dataActivated?.plusDays(daysCount) ?: return false
        // The comparison is strict: activation at noon on day 0 gives noon on day 15, and only
        // later instants pass. Missing customer info or a missing activation date gives false.
        return plusDaysActivated.isBefore(LocalDateTime.now())
    }

    private fun have45DaysPassedSinceClosing(): Boolean {
        return enjoyRalmeDorStorage.getClosingDate()?.plusDays(DAYS_AFTER_CLOSING)
            ?.isBefore(LocalDateTime.now()) ?: false
    }

    private fun wasSubmitted(): Boolean = enjoyRalmeDorStorage.submit

    private fun isRemainderClosed(): Boolean = enjoyRalmeDorStorage.isRemainderClosed

    fun clickSubmit() {
        enjoyRalmeDorStorage.submit = true
    }

    companion object {
        private const val DAYS_AFTER_ACTIVATE = 15L
        private const val DAYS_AFTER_CLOSING = 45L
    }

}
