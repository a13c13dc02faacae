/*
 * Turns an outgoing card authorization transaction into a history row. create picks a description
 * from the merchant category code and chooses the account line by whether a card mask was passed
 * in. It then formats the amount with a minus sign and hands all of these strings to the
 * HistoryItem constructor. The caller decides the cardMaskedPan argument, and a null value changes
 * only the account text.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem.OperationType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory.StatusToDisplay
import com.ralmedor.models.dzing.DzingTransactionsHistory.Transaction

class CardAuthorizationDebitItem(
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
        private const val COUNT_SYMBOLS_TO_DISPLAY = 8

        fun create(transaction: Transaction, cardMaskedPan: String?): CardAuthorizationDebitItem = with(transaction) {
            val orderDateTime = orderDate.formatWithPattern(DateExtensions.HHmm)
            maskedPan.takeLast(COUNT_SYMBOLS_TO_DISPLAY)
            // Merchant category codes 6010 and 6011 are shown as "cash withdrawal". Any other code
            // falls back to "to " followed by merchantName.
            val description = when (mccCode) {
                "6010", "6011" -> "cash withdrawal"
                else -> "to $merchantName"
            }
            // Type is always OUTCOMING, whatever the sign of the amount.
            CardAuthorizationDebitItem(
                operationId = id,
                type = OperationType.OUTCOMING,
                description = description,
                account = if (cardMaskedPan == null) "from **** ${
                    maskedPan.takeLast(4)
                } card" else "From your $cardMaskedPan card",
                amount = "-${amount.currency.symbol}${amount.amount.negate()
                    .formatWithExactFractionDigits(amount.currency)}",
                transactionInfo = "${orderStatus.value}, $orderDateTime",
                status = orderStatus,
                referenceNumber = referenceNumber
            )
        }
    }
}
