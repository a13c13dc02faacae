/*
 * Turns a refund transaction into an incoming history row. Create returns an InternalCreditItem
 * that names the counterparty and the transaction's currency account. It also carries a
 * plus-signed amount, the status with its formatted time, and the reference number.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory

/**
 * The constructor only forwards its values to HistoryItem; referenceNumber and the text fields may
 * be left empty.
 */
class RefundItem(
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
            val date = transaction.orderDate.formatWithPattern(DateExtensions.HHmm)

            // The beneficiary name wins. The merchant name is used only when the beneficiary name
            // is empty and the merchant name is not. When both are empty, the description reads
            // just "to ".
            val name = if (transaction.merchantName.isEmpty()) transaction.beneficiaryName
            else if (transaction.beneficiaryName.isEmpty()) transaction.merchantName
            else transaction.beneficiaryName
            // The amount is formatted as stored, with a plus and the currency symbol placed in
            // front of it.
            return InternalCreditItem(transaction.id,
                HistoryItem.OperationType.INCOMING,
                "to $name",
                "From your ${transaction.currency.name} account",
                "+" + transaction.amount.currency.symbol + transaction.amount.amount.formatWithExactFractionDigits(
                    transaction.amount.currency),
                "${transaction.orderStatus.value}, $date",
                transaction.orderStatus,
                transaction.referenceNumber)
        }
    }

}
