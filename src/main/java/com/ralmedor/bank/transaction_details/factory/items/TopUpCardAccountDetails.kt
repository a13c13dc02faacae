/*
 * Builds the detail rows for one DzingTransaction shown as an incoming top-up to the account of
 * its currency. Unlike the outgoing variants, attributes returns five fixed rows with no fee,
 * counterparty or comment row, and the status comes from the transaction itself.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider
import java.util.Locale

class TopUpCardAccountDetails(
    private val stringProvider: StringProvider,
    private val historyItem: DzingTransaction
) : TransactionDetails() {

    override fun operationType(): String {
        return stringProvider.getString(R.string.transaction_details_incoming)
    }

    override fun date(): String {
        return date(historyItem)
    }

    override fun attributes(): List<TransactionItem> {
        // The amount is formatted as stored, without negation. The status value gets its first
        // character capitalized under the default locale, so "completed" shows as "Completed". The
        // whole details text is kept; it only has runs of two or more whitespace characters
        // collapsed to one space and is then trimmed.
        return listOf(
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_amount),
                "${historyItem.currencyAmount.currency.symbol}" +
                        "${historyItem.currencyAmount.amount.formatWithExactFractionDigits(
                            historyItem.currencyAmount.currency
                        )}"
            ),
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_to),
                "${historyItem.currencyAmount.currency.name} " +
                        "account (${historyItem.currencyAmount.currency.title})"
            ),
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_status),
                historyItem.orderStatus.value.capitalize(Locale.getDefault())
            ),
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_additional_details),
                historyItem.details.replace("[\\s]{2,}".toRegex(), " ").trim()
            ),
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_reference_number),
                historyItem.referenceNumber
            )
        )
    }
}
