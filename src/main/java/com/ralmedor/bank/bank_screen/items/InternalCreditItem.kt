/*
 * Turns an incoming transfer from a named sender into a history row of type INCOMING. create
 * formats the order time with HHmm, names the credited currency in the account line, and prefixes
 * the amount with "+" and the currency symbol. It then passes these strings with the id, status
 * and reference number to HistoryItem. The create methods of ExternalCreditItem and FeeItem also
 * build this class.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem.OperationType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory.StatusToDisplay
import com.ralmedor.models.dzing.DzingTransactionsHistory.Transaction

class InternalCreditItem(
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
         * The amount is not negated, so a stored 25.00 prints as "+", then the symbol, then 25.00.
         * The description is "from " followed by senderName.
         */
        fun create(transaction: Transaction): InternalCreditItem = with(transaction) {
            val orderDateTime = orderDate.formatWithPattern(DateExtensions.HHmm)

            // transactionInfo puts the status value first and the time second, for example
            // "<status>, 14:05".
            InternalCreditItem(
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
