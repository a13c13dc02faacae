/*
 * Builds a history row for a storno transaction. Create returns an InternalCreditItem marked
 * OUTCOMING that names the counterparty. It labels the source as the masked card when one is
 * given, and otherwise as the transaction's currency account.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory

/**
 * The constructor only forwards its values to HistoryItem.
 */
class StornoItem(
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
            // The time text comes from the order date, not the settlement date, using the HHmm
            // pattern.
            val date = transaction.orderDate.formatWithPattern(DateExtensions.HHmm)

            // The merchant name replaces the beneficiary name only when the beneficiary name is
            // empty. With merchant M and beneficiary B the description is "to B"; with merchant M
            // and no beneficiary it is "to M".
            val name = if (transaction.merchantName.isEmpty()) transaction.beneficiaryName
            else if (transaction.beneficiaryName.isEmpty()) transaction.merchantName
            else transaction.beneficiaryName
            // The status value and the formatted time are joined with a comma to form the info
            // line. The status object and the reference number are passed through unchanged.
            return InternalCreditItem(transaction.id,
                HistoryItem.OperationType.OUTCOMING,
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
