/*
 * Turns a currency exchange transaction into a history row of type EXCHANGE. create formats
 * orderDate with the HHmm pattern and names both the source currency and the bought currency in
 * the account line. It passes these strings with the id, status and reference number to
 * HistoryItem, the same way the other item classes do.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem.OperationType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory.StatusToDisplay
import com.ralmedor.models.dzing.DzingTransactionsHistory.Transaction

class CurrencyExchangeItem(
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
         * The description is fixed, and the account line reads "From " plus currency.name plus "
         * to " plus buyCurrency.name plus " account".
         */
        fun create(transaction: Transaction): CurrencyExchangeItem = with(transaction) {
            val orderDateTime = orderDate.formatWithPattern(DateExtensions.HHmm)

            // No "+" or "-" is added and the amount is not negated. The printed amount therefore
            // carries whatever sign amount.amount has, placed after the currency symbol.
            CurrencyExchangeItem(
                operationId = id,
                type = OperationType.EXCHANGE,
                description = "currency exchange",
                account = "From ${currency.name} to ${buyCurrency.name} account",
                amount = amount.currency.symbol + amount.amount.formatWithExactFractionDigits(amount.currency),
                transactionInfo = "${orderStatus.value}, $orderDateTime",
                status = orderStatus,
                referenceNumber = referenceNumber

            )
        }
    }
}
