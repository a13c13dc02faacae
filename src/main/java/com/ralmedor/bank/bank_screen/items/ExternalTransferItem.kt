/*
 * Turns an outgoing transfer to a beneficiary into a history row of type OUTCOMING. create
 * describes the row by beneficiaryName. It chooses between an account-based and a card-based
 * source line depending on cardMaskedPan, and prints the amount negated behind a "-" and the
 * currency symbol. The resulting strings go to the HistoryItem constructor.
 */
package com.ralmedor.bank.bank_screen.items

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryItem.OperationType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.dzing.DzingTransactionsHistory.StatusToDisplay
import com.ralmedor.models.dzing.DzingTransactionsHistory.Transaction

class ExternalTransferItem(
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
         * cardMaskedPan may be null. In that case the source is named by the transaction's
         * currency instead of a card.
         */
        fun create(transaction: Transaction, cardMaskedPan: String?): ExternalTransferItem =
            with(transaction) {
                val orderDateTime = orderDate.formatWithPattern(DateExtensions.HHmm)
                // The amount is negated before formatting, so a value stored as negative, for
                // example -40.00, shows as "-" followed by the symbol and 40.00. transactionInfo
                // joins the status value and the HHmm time with a comma.
                ExternalTransferItem(
                    operationId = id,
                    type = OperationType.OUTCOMING,
                    description = "to $beneficiaryName",
                    account = if (cardMaskedPan == null) "From your ${currency.name} account" else
                        "From your $cardMaskedPan card",
                    amount = "-" + amount.currency.symbol + amount.amount.negate().formatWithExactFractionDigits(amount.currency),
                    transactionInfo = "${orderStatus.value}, $orderDateTime",
                    status = orderStatus,
                    referenceNumber = referenceNumber
                )
            }
    }
}
