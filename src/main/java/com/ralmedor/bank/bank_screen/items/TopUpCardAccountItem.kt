/*
 * Turns a card-to-account top-up transaction into an incoming history row. Create returns an
 * InternalCreditItem that describes the source card by the last four characters of its masked
 * number. The destination is the transaction's currency account.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory

class TopUpCardAccountItem(
    operationId: Int,
    type: HistoryItem.OperationType,
    description: String = "",
    account: String = "",
    amount: String = "",
    transactionInfo: String = "",
    status: DzingTransactionsHistory.StatusToDisplay,
    referenceNumber: String = ""
) : HistoryItem(operationId, type, description, account, amount, transactionInfo, status, referenceNumber) {
    companion object {
        fun create(transaction: DzingTransactionsHistory.Transaction): InternalCreditItem {
            // The order date is formatted with the HHmm pattern and shown after the status value.
            val date = transaction.orderDate.formatWithPattern(DateExtensions.HHmm)
            // takeLast(4) keeps the final four characters of maskedPan, or the whole string when
            // it is shorter. So a masked number ending 1234 reads "from **** 1234 card".
            return InternalCreditItem(transaction.id,
                HistoryItem.OperationType.INCOMING,
                "from **** ${transaction.maskedPan.takeLast(4)} card",
                "To your ${transaction.currency.name} account",
                "+" + transaction.amount.currency.symbol + transaction.amount.amount.formatWithExactFractionDigits(
                    transaction.amount.currency),
                "${transaction.orderStatus.value}, $date",
                transaction.orderStatus,
                transaction.referenceNumber)
        }
    }
}
