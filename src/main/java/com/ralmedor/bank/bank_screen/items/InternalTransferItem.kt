/*
 * Maps an outgoing history transaction to a display row. The companion create returns an
 * InternalCreditItem of type OUTCOMING. It fills that item from the transaction's details,
 * currency or masked card, amount, status, order time and reference number.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory

/**
 * Every constructor argument is passed straight to HistoryItem, and the text fields default to
 * empty strings.
 */
class InternalTransferItem(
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
        fun create(transaction: DzingTransactionsHistory.Transaction, cardMaskedPan: String?): InternalCreditItem {
            // The order date is formatted with the HHmm pattern and then joined after the status
            // value in the info line.
            val date = transaction.orderDate.formatWithPattern(DateExtensions.HHmm)
            // The description keeps only the text after the first "Payment "; substringAfter
            // returns the whole details string when that marker is absent. The amount is negated
            // before the minus and symbol are prefixed, so a stored -25 shows as minus, symbol,
            // then 25 with the currency's fraction digits.
            return InternalCreditItem(transaction.id,
                HistoryItem.OperationType.OUTCOMING,
                transaction.details.substringAfter("Payment "),
                if (cardMaskedPan == null) "From your ${transaction.currency.name} account" else "From your $cardMaskedPan card",
                "-" + transaction.amount.currency.symbol + transaction.amount.amount.negate().formatWithExactFractionDigits(
                    transaction.amount.currency),
                "${transaction.orderStatus.value}, $date",
                transaction.orderStatus,
                transaction.referenceNumber)
        }
    }

}
