/*
 * Describes one operation row for the history list, with display strings defaulting to empty and a
 * required status; its view type is the ordinal of the HISTORY entry of the adapter's item types.
 */
package com.ralmedor.bank.bank_screen.adapters.history_adapter

import com.ralmedor.adapter.RvModelBase
import com.ralmedor.models.dzing.DzingTransactionsHistory

open class HistoryItem(
    val operationId: Int,
    val type: OperationType,
    val description: String = "",
    val account: String = "",
    val amount: String = "",
    val transactionInfo: String = "",
    val status: DzingTransactionsHistory.StatusToDisplay,
    val referenceNumber: String = ""
) : RvModelBase(HistoryAdapterBank.ItemType.HISTORY.ordinal) {

    /**
     * Kind of operation the row shows.
     */
    enum class OperationType {
        INCOMING, OUTCOMING, EXCHANGE
    }
}
