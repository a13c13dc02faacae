/*
 * Builds the detail rows for an outgoing external transfer from one DzingTransaction, in the order
 * amount, source account, beneficiary, fee, status, additional details, then optional comment and
 * reference number. The details string is split at its first ':' into two parts: the text before
 * it becomes the additional-details row, and the trimmed text after it becomes the comment row if
 * it is not blank. The amount and the fee are each formatted with their own currency, so the two
 * can carry different symbols.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider
import java.util.Locale

class ExternalTransferDetails(
    private val stringProvider: StringProvider,
    private val historyItem: DzingTransaction
) : TransactionDetails() {

    /**
     * Returns the same "sent" label used by the internal transfer details.
     */
    override fun operationType(): String =
        stringProvider.getString(R.string.transaction_details_sent)

    override fun date(): String = date(historyItem)

    /**
     * The fee row reads feeCurrencyAmount, not currencyAmount, and passes that currency to
     * formatWithExactFractionDigits, so the fee's fraction digits follow its own currency.
     * substringBefore(":") returns the whole details text when there is no ':', so the
     * additional-details row is never dropped, only shortened.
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
                value = historyItem.beneficiaryName
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_transaction_fee),
                value = historyItem.feeCurrencyAmount.currency.symbol + historyItem.feeCurrencyAmount.amount.negate()
                    .formatWithExactFractionDigits(historyItem.feeCurrencyAmount.currency)
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_status),
                value = historyItem.orderStatus.value.capitalize(Locale.getDefault())
            ),
            TransactionItem(
                title = stringProvider.getString(R.string.transaction_details_factory_additional_details),
                value = historyItem.details.substringBefore(":")
            )
        ).let {
            // Non-blank text after the first ':' in details is shown as a comment
            if (historyItem.details.contains(":") && historyItem.details.substringAfter(":").trim().isNotBlank()) {
                // For details "Invoice 12: thanks" the rows read "Invoice 12" under additional
                // details and "thanks" under comment; the read-only list is copied first so both
                // rows can be appended.
                it.toMutableList().apply {
                    add(
                        TransactionItem(
                            title = stringProvider.getString(R.string.transaction_details_factory_comment),
                            value = historyItem.details.substringAfter(":").trim()
                        )
                    )
                    // Appended after the comment so the reference number stays the last row in
                    // both branches.
                    add(
                        TransactionItem(
                            title = stringProvider.getString(R.string.transaction_details_factory_reference_number),
                            value = historyItem.referenceNumber
                        )
                    )
                }
            } else {
                // Covers details with no ':' or a blank tail such as "Invoice 12:"; the
                // additional-details row above still shows "Invoice 12".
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
