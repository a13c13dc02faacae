/*
 * Turns a transaction into an incoming-payment history entry. The companion factory formats the
 * transaction's sender, currency, amount, status and order time into display strings, then passes
 * them with the raw status to the HistoryItem base constructor.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem.OperationType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory.StatusToDisplay
import com.ralmedor.models.dzing.DzingTransactionsHistory.Transaction

class ExternalCreditItem(
    operationId: Int,
    type: OperationType,
    description: String = "",
    account: String = "",
    amount: String = "",
    transactionInfo: String = "",
    status: StatusToDisplay,
    referenceNumber: String = ""
) : HistoryItem(operationId, type, description, account, amount, transactionInfo, status, referenceNumber) {
    companion object {
        /**
         * Always sets type to INCOMING. The account text uses the transaction's own currency,
         * while the amount string takes its symbol and fraction digits from the amount's currency.
         */
        fun create(transaction: Transaction): ExternalCreditItem = with(transaction) {
            // Only the order time is formatted, with the HHmm pattern. It is appended after the
            // status value, separated by a comma.
            val orderDateTime = orderDate.formatWithPattern(DateExtensions.HHmm)

            ExternalCreditItem(
                operationId = id,
                type = OperationType.INCOMING,
                description = "from $senderName",
                account = "To your ${currency.name} account",
                amount = "+" + amount.currency.symbol + amount.amount.formatWithExactFractionDigits(amount.currency),
                transactionInfo = "${orderStatus.value}, $orderDateTime",
                status = orderStatus,
                referenceNumber = referenceNumber
            )
        }
    }
}
