/*
 * Turns a card authorization transaction that adds money to the customer into a row for the bank
 * screen's history list. The companion's create reads the fields of a Transaction inside a with
 * scope and formats them into display strings. It passes those strings, together with the id,
 * status and reference number, to the HistoryItem constructor, so the row holds no raw amounts or
 * dates.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem.OperationType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory.StatusToDisplay
import com.ralmedor.models.dzing.DzingTransactionsHistory.Transaction

class CardAuthorizationCreditItem(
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
         * Type is always INCOMING. The description keeps only the last four characters of
         * maskedPan, so a pan ending 1234 gives "from **** 1234 card". The amount gets a leading
         * "+" followed by the currency symbol.
         */
        fun create(transaction: Transaction): CardAuthorizationCreditItem = with(transaction) {
            // Only the order time, formatted with the HHmm pattern, goes into transactionInfo
            // after the status value, separated by a comma.
            val orderDateTime = orderDate.formatWithPattern(DateExtensions.HHmm)

            CardAuthorizationCreditItem(
                operationId = id,
                type = OperationType.INCOMING,
                description = "from **** ${maskedPan.takeLast(4)} card",
                account = "To your ${currency.name} account",
                amount = "+" + amount.currency.symbol + amount.amount.formatWithExactFractionDigits(amount.currency),
                transactionInfo = "${orderStatus.value}, $orderDateTime",
                status = orderStatus,
                referenceNumber = referenceNumber
            )
        }
    }
}
