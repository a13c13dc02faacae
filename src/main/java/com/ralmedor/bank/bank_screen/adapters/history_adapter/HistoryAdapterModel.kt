/*
 * Bundles a transaction history with an optional masked card PAN and a flag; the defaults give an
 * empty history.
 */
package com.ralmedor.bank.bank_screen.adapters.history_adapter

import com.ralmedor.models.dzing.DzingTransactionsHistory

data class HistoryAdapterModel(
    val historyTransactions: DzingTransactionsHistory = DzingTransactionsHistory(emptyList()),
    val cardMaskedPan: String? = null,
    val isScheduledEmptyHistory: Boolean = false
) {
    /**
     * Empty means no transactions, whatever the other two fields hold.
     */
    fun isEmpty() = historyTransactions.transactions.isEmpty()
}
