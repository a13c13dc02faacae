/*
 * Turns one incoming DzingTransaction into the header and detail rows of a transaction details
 * screen, with every label read through StringProvider. operationType and date supply the header,
 * and date delegates to the inherited date(historyItem) overload. attributes builds four fixed
 * rows, then appends an optional comment row and the reference number, which both branches place
 * last.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider
import java.util.Locale

/**
 * Holds one transaction and reads every row value from it on each call; nothing is cached, so each
 * attributes call rebuilds the list.
 */
class ExternalCreditDetails(
    private val stringProvider: StringProvider,
    private val historyItem: DzingTransaction
) : TransactionDetails() {

    override fun operationType(): String =
        stringProvider.getString(R.string.transaction_details_incoming)

    override fun date(): String = date(historyItem)

    /**
     * The amount row puts the currency symbol directly before the formatted number with no space,
     * and status is capitalized with the device's default locale, so "pending" shows as "Pending".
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
                value = historyItem.senderName
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_to),
                value = historyItem.currencyAmount.currency.name + " account (" + historyItem.currencyAmount.currency.title + ")"
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_status),
                value = historyItem.orderStatus.value.capitalize(Locale.getDefault())
            )
        ).let {
            // Non-blank text after the first ':' in details is shown as a comment
            if (historyItem.details.contains(":") && historyItem.details.substringAfter(":").trim().isNotBlank()) {
                // Six rows result here, with the comment before the reference; only the first
                // colon splits, so details "Pay: rent: May " give the comment "rent: May".
                it.toMutableList().apply {
                    add(
                        TransactionItem(
                            title = stringProvider.getString(R.string.transaction_details_factory_comment),
                            value = historyItem.details.substringAfter(":").trim()
                        )
                    )
                    add(
                        TransactionItem(
                            title = stringProvider.getString(R.string.transaction_details_factory_reference_number),
                            value = historyItem.referenceNumber
                        )
                    )
                }
            } else {
                // Five rows result when details has no colon or only blanks after it, as with
                // "Transfer: ".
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
