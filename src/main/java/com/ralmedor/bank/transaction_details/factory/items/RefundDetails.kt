/*
 * Maps one DzingTransaction to the labelled rows of a transaction-details screen, showing it as a
 * sent operation whose status is always declined. attributes builds six fixed rows, then adds an
 * optional comment row and always a reference number, splitting the free-text details at the first
 * colon. getToField picks the counterparty label, and date forwards the transaction to the
 * inherited date helper.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider

class RefundDetails(
    private val stringProvider: StringProvider,
    private val historyItem: DzingTransaction
) : TransactionDetails() {

    override fun operationType() : String {
        return stringProvider.getString(R.string.transaction_details_sent)
    }

    override fun date() : String {
        return date(historyItem)
    }

    override fun attributes(): List<TransactionItem> {
        // Amount and fee are both negated and formatted for their own currencies, with the
        // currency symbol placed in front. The status row ignores the transaction and always shows
        // the declined string. Additional details keep only the text before the first colon, with
        // runs of two or more whitespace characters collapsed to one space, so "Refund  order 7:
        // late" becomes "Refund order 7".
        val attributes = listOf(
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_amount),
                historyItem.currencyAmount.currency.symbol + historyItem.currencyAmount.amount.negate()
                    .formatWithExactFractionDigits(historyItem.currencyAmount.currency)
            ),
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_from),
                "${historyItem.currencyAmount.currency.name} " +
                        "account (${historyItem.currencyAmount.currency.title})"
            ),
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_to),
                getToField()
            ),
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_transaction_fee),
                historyItem.feeCurrencyAmount.currency.symbol +
                        historyItem.feeCurrencyAmount.amount.negate()
                    .formatWithExactFractionDigits(historyItem.feeCurrencyAmount.currency)
            ),
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_status),
                stringProvider.getString(R.string.transaction_details_status_declined),
                true
            ),
            TransactionItem(
                stringProvider.getString(R.string.transaction_details_factory_additional_details),
                historyItem.details
                    .substringBefore(":")
                    .replace("[\\s]{2,}".toRegex(), " ")
                    .trim()
            )
        )
        // The contains check matters because substringAfter returns the whole string when there is
        // no colon, which would repeat the details as a comment. "Refund: late" adds the comment
        // "late", while "Refund:   " adds none.
        if (historyItem.details.contains(":") && !historyItem.details.substringAfter(":").trim().isBlank()) {
            return attributes.toMutableList()
                .also {
                    it.add(
                        TransactionItem(
                        stringProvider.getString(R.string.transaction_details_factory_comment),
                        historyItem.details
                            .substringAfter(":")
                            .trim()
                    ))
                    // The reference number ends the list in both branches, giving eight rows with
                    // a comment and seven without.
                    it.add(TransactionItem(
                        stringProvider.getString(R.string.transaction_details_factory_reference_number),
                        historyItem.referenceNumber
                    ))
                }
        } else {
            return attributes.toMutableList()
                .also {
                    it.add(TransactionItem(
                        stringProvider.getString(R.string.transaction_details_factory_reference_number),
                        historyItem.referenceNumber)
                    )
                }
        }
    }

    /**
     * Branches are tried in order. A non-empty phone gives "name - phone", or " - 555" when the
     * name is empty. Otherwise an empty beneficiary name yields merchantName, which may also be
     * empty. Otherwise the beneficiary name is returned only if merchantName is empty, so "Ana"
     * with merchant "Shop" and no phone yields "".
     */
    private fun getToField() : String {
        return when {
            historyItem.phone.isNotEmpty() -> {
                historyItem.beneficiaryName + " - " + historyItem.phone
            }
            historyItem.beneficiaryName.isEmpty() -> {
                historyItem.merchantName
            }
            historyItem.merchantName.isEmpty() && historyItem.phone.isEmpty() -> {
                historyItem.beneficiaryName
            }
            else -> {
                ""
            }
        }
    }

}
