/*
 * Builds the detail rows for a fee charge from one DzingTransaction: amount, source account,
 * status, cleaned-up details text and reference number, in that order. Unlike the transfer
 * classes, it does not split details at ':' and has no optional rows, so attributes() returns a
 * fixed five-row list.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider
import java.util.Locale

class FeeDetails(
    private val stringProvider: StringProvider,
    private val historyItem: DzingTransaction
) : TransactionDetails() {

    override fun operationType(): String =
        stringProvider.getString(R.string.transaction_details_fee)

    override fun date(): String = date(historyItem)

    /**
     * In the details row, each run of two or more whitespace characters is replaced by one space
     * and the ends are trimmed, so "Card  fee\n\nmonthly " becomes "Card fee monthly". A single
     * tab or newline is not replaced.
     */
    override fun attributes(): List<TransactionItem> =
        listOf(
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_amount),
                value = historyItem.currencyAmount.currency.symbol + historyItem.currencyAmount.amount.negate()
                    .formatWithExactFractionDigits(historyItem.currencyAmount.currency)
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_from),
                value = historyItem.currencyAmount.currency.name + " account (" + historyItem.currencyAmount.currency.title + ")"
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_status),
                value = historyItem.orderStatus.value.capitalize(Locale.getDefault())
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_additional_details),
                value = historyItem.details.replace("[\\s]{2,}".toRegex(), " ").trim()
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_reference_number),
                value = historyItem.referenceNumber
            )
        )
}
