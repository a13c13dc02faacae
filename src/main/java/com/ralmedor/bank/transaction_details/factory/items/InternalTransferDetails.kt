/*
 * Builds the detail rows for an outgoing internal transfer from one DzingTransaction: amount,
 * source account, recipient with phone, fee, status, then an optional comment and the reference
 * number. The recipient is not a separate field; it is cut out of the details text, which is
 * therefore read twice, once for the recipient and once for the comment. Amount and fee are each
 * formatted with their own currency, and the finished read-only list is copied before the tail
 * rows are appended.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider
import java.util.Locale

class InternalTransferDetails(
    private val stringProvider: StringProvider,
    private val historyItem: DzingTransaction
) : TransactionDetails() {

    /**
     * Returns the same "sent" label as ExternalTransferDetails.
     */
    override fun operationType(): String =
        stringProvider.getString(R.string.transaction_details_sent)

    /**
     * Uses the date(DzingTransaction) helper inherited from TransactionDetails.
     */
    override fun date(): String = date(historyItem)

    /**
     * The recipient row keeps everything after the first "to " in details and adds " - " and the
     * phone, so "Sent to club" gives "club - " followed by the phone. If "to " is absent,
     * substringAfter returns the whole details text.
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
                title = stringProvider.getString(R.string.transaction_details_factory_to),
                // Recipient is taken from the details text after "to "
                value = historyItem.details.substringAfter("to ") + " - " + historyItem.phone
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
                // For details containing "…: lunch", a comment row reading "lunch" is added; the
                // list is copied because listOf is read-only.
                it.toMutableList().apply {
                    add(
                        TransactionItem(
                            title = stringProvider.getString(R.string.transaction_details_factory_comment),
                            value = historyItem.details.substringAfter(":").trim()
                        )
                    )
                    // Appended last so the reference number ends the list in both branches.
                    add(
                        TransactionItem(
                            title = stringProvider.getString(R.string.transaction_details_factory_reference_number),
                            value = historyItem.referenceNumber
                        )
                    )
                }
            } else {
                // Used when details has no ':' or a blank tail, so only the reference number row
                // follows status.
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
