/*
 * Builds the row list for a transaction details screen. A subclass supplies the operation type,
 * the formatted date and the attribute rows, and details() puts a TitleItem first and the
 * subclass's rows after it. Subclasses usually implement date() by calling the shared
 * date(historyItem) formatter below.
 */
package com.ralmedor.bank.transaction_details.factory

import android.content.res.Resources
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.bank.transaction_details.items.TitleItem
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.models.dzing.DzingTransaction
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

abstract class TransactionDetails {
    protected abstract fun date(): String

    protected abstract fun operationType(): String

    protected abstract fun attributes(): List<TransactionItem>

    protected fun status(history: HistoryItem, resources: Resources): String {
        return ""
    }

    /**
     * Formats orderDate as a two-digit day, the full English month name, a four-digit year, then
     * 24-hour time. Locale.UK is fixed, so the month name does not follow the device language.
     */
    protected fun date(historyItem: DzingTransaction): String =
        historyItem.orderDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm", Locale.UK))

    fun details(): List<Any> {
        val transactionDetails = mutableListOf<Any>()
        transactionDetails.add(TitleItem(operationType(), date()))
        transactionDetails.addAll(attributes())
        return transactionDetails
    }
}
