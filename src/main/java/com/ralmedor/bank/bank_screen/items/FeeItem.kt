/*
 * Maps a fee transaction into a history row. The companion's create returns an InternalCreditItem
 * with type OUTCOMING and a fixed description. The source line depends on whether a card mask is
 * given, and the amount is shown negated behind a "-". As in the other items, all text is built
 * from the Transaction fields inside a with scope.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem.OperationType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory.StatusToDisplay
import com.ralmedor.models.dzing.DzingTransactionsHistory.Transaction

class FeeItem(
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
         * The declared return type is InternalCreditItem, so that is the class callers receive.
         * The cardMaskedPan argument only affects the account text.
         */
        fun create(transaction: Transaction, cardMaskedPan: String?): InternalCreditItem = with(transaction) {
            val orderDateTime = orderDate.formatWithPattern(DateExtensions.HHmm)
            // With a null cardMaskedPan the line reads "From your " plus currency.name plus "
            // account". Otherwise it names the given card mask. amount.amount is negated so that a
            // negative stored fee prints after a single "-".
            InternalCreditItem(
                operationId = id,
                type = OperationType.OUTCOMING,
                description = "system's charges",
                account = if (cardMaskedPan == null) "From your ${currency.name} account" else "From your $cardMaskedPan card",
                amount = "-${amount.currency.symbol}${amount.amount.negate()
                    .formatWithExactFractionDigits(amount.currency)}",
                transactionInfo = "${orderStatus.value}, $orderDateTime",
                status = orderStatus,
                referenceNumber = referenceNumber
            )
        }
    }
}
