/*
 * Turns a page of transactions into a flat list of day headers and operation rows. Transactions
 * are walked in the given order, and a DayItem is added whenever the calendar day changes. The
 * page's first header is skipped if the shown list already has a DayItem with the same date.
 */
package com.ralmedor.bank.bank_screen.adapters.history_adapter

import com.ralmedor.adapter.RvModelBase
import com.ralmedor.extensions.asOrdinalDayOfMonth
import com.ralmedor.extensions.formatWithPattern
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

object MapperDzingTransactionToItem {
    fun map(
        historyAdapterModel: HistoryAdapterModel,
        currentHistoryItemList: List<RvModelBase>
    ): List<RvModelBase> {
        val result: MutableList<RvModelBase> = mutableListOf()
        var prevOperationDate: LocalDateTime? = null
        historyAdapterModel.historyTransactions.transactions.forEach {
            if (prevOperationDate == null) {
                prevOperationDate = it.orderDate
                val dayItem = getDayItem(requireNotNull(prevOperationDate))
                // Only this first header is checked against the shown list; later day changes in
                // the page add headers unchecked.
                if (currentHistoryItemList.find { rvModelBase -> rvModelBase is DayItem && rvModelBase.date == dayItem.date } == null) {
                    result.add(dayItem)
                }
            } else if (it.orderDate.year != prevOperationDate?.year ||
                it.orderDate.dayOfYear != prevOperationDate?.dayOfYear
            ) {
                // Comparing both year and dayOfYear means that times on the same calendar day
                // share one header.
                prevOperationDate = it.orderDate
                val dayItem = getDayItem(requireNotNull(prevOperationDate))
                result.add(dayItem)
            }
            val operationItem =
                BankHistoryItemFactory.get(it, historyAdapterModel.cardMaskedPan) ?: run {
                    // Drop a day header that would otherwise stay without any operations
                    if (result.isNotEmpty() && result.last() is DayItem) {
                        result.removeLast()
                        // After the reset, the next transaction takes the first branch, which
                        // builds its header again and checks it against the shown list.
                        prevOperationDate = null
                    }
                    return@forEach
                }
            result.add(operationItem)
        }
        return result
    }

    private fun getDayItem(localDateTime: LocalDateTime): DayItem {
        val now = LocalDate.now().atStartOfDay()
        val daysOfMonth = localDateTime.dayOfMonth.asOrdinalDayOfMonth()
        // The year appears in the header only for dates outside the current year.
        val yearMonth = if (now.year == localDateTime.year) {
            localDateTime.formatWithPattern("MMMM, EEEE")
        } else {
            localDateTime.formatWithPattern("MMMM yyyy, EEEE")
        }
        return DayItem("$daysOfMonth $yearMonth")
    }
}
