/*
 * Builds the detail rows for an incoming internal credit from one DzingTransaction: amount, sender
 * with phone, receiving account, fee, status, then an optional comment and the reference number.
 * Unlike the other classes here, the amount is shown without negate(), while the fee row is still
 * negated. The details text after its first ':' is used only as the comment. Rows are assembled as
 * a read-only list and copied before the tail rows are added.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider
import java.util.Locale

class InternalCreditDetails(
    private val stringProvider: StringProvider,
    private val historyItem: DzingTransaction
) : TransactionDetails() {

    /**
     * Uses the same "incoming" label as ExternalCreditDetails; the two differ only in the rows
     * built by attributes().
     */
    override fun operationType(): String =
        stringProvider.getString(R.string.transaction_details_incoming)

    override fun date(): String = date(historyItem)

    /**
     * The sender row joins senderName and phone with " - ", so an empty phone still leaves the
     * trailing " - ". The receiving-account row combines the currency's name and title into one
     * string, e.g. "<name> account (<title>)".
     */
    override fun attributes(): List<TransactionItem> =
        listOf(
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_amount),
                value = historyItem.currencyAmount.currency.symbol + historyItem.currencyAmount.amount
                    .formatWithExactFractionDigits(historyItem.currencyAmount.currency)
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_from),
                value = historyItem.senderName + " - " + historyItem.phone
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_to),
                value = historyItem.currencyAmount.currency.name + " account (" + historyItem.currencyAmount.currency.title + ")"
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_transaction_fee),
                value = historyItem.feeCurrencyAmount.currency.symbol + historyItem.feeCurrencyAmount.amount.negate()
                    .formatWithExactFractionDigits(historyItem.feeCurrencyAmount.currency)
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_status),
                value = historyItem.orderStatus.value.capitalize(Locale.getDefault())
            )
        ).let {
            // Non-blank text after the first ':' in details is shown as a comment
            if (historyItem.details.contains(":") && historyItem.details.substringAfter(":").trim().isNotBlank()) {
                // toMutableList() is needed because listOf returns a read-only list; for details
                // "Gift: birthday" the comment row reads "birthday".
                it.toMutableList().apply {
                    add(
                        TransactionItem(
                            title = stringProvider.getString(R.string.transaction_details_factory_comment),
                            value = historyItem.details.substringAfter(":").trim()
                        )
                    )
                    // Added after the comment so the reference number is the last row whether or
                    // not a comment exists.
                    add(
                        TransactionItem(
                            title = stringProvider.getString(R.string.transaction_details_factory_reference_number),
                            value = historyItem.referenceNumber
                        )
                    )
                }
            } else {
                // Reached when details lacks ':' or has only whitespace after it, e.g. "Gift:", so
                // no comment row appears.
                it.toMutableList().apply {
                    add(
                        TransactionItem(
                            title = stringProvider.getString(R.string.transaction_details_factory_reference_number),
                            value = historyItem.referenceNumber
                        )
                    )
                }
            }
        }
}
