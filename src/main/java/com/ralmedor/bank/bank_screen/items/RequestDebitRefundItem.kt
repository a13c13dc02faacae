/*
 * Builds an incoming history row for a debit refund request. Create returns an InternalCreditItem
 * whose description names the counterparty. Its account line depends on whether a masked card
 * number is supplied.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory

/**
 * The constructor holds no state of its own; every value goes to HistoryItem.
 */
class RequestDebitRefundItem(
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
            val date = transaction.orderDate.formatWithPattern(DateExtensions.HHmm)

            // For example, merchant M with an empty beneficiary gives "to M". An empty merchant
            // gives the beneficiary name, and when both names are set the beneficiary is chosen.
            val name = if (transaction.merchantName.isEmpty()) transaction.beneficiaryName
            else if (transaction.beneficiaryName.isEmpty()) transaction.merchantName
            else transaction.beneficiaryName
            // A null cardMaskedPan yields the currency-account wording, while any other value,
            // even an empty string, is inserted as the card text. The amount is formatted
            // unchanged after a plus and the currency symbol.
            return InternalCreditItem(transaction.id,
                HistoryItem.OperationType.INCOMING,
                "to $name",
                if (cardMaskedPan == null) "From your ${transaction.currency.name} account" else "From your $cardMaskedPan card",
                "+" + transaction.amount.currency.symbol + transaction.amount.amount.formatWithExactFractionDigits(
                    transaction.amount.currency),
                "${transaction.orderStatus.value}, $date",
                transaction.orderStatus,
                transaction.referenceNumber)
        }
    }

}
