/*
 * Converts one DzingTransaction into detail rows for a sent operation whose status row is always
 * declined. attributes first lays out six rows: amount, source account, counterparty, fee, status
 * and the part of the details before any colon. It then appends a comment when non-blank text
 * follows the colon, and the reference number in every case. getToField chooses the counterparty
 * text, and date reuses the inherited formatter.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider

class StornoDetails(
    private val stringProvider: StringProvider,
    private val historyItem: DzingTransaction
) : TransactionDetails() {

    override fun operationType(): String {
        return stringProvider.getString(R.string.transaction_details_sent)
    }

    override fun date(): String {
        return date(historyItem)
    }

    override fun attributes(): List<TransactionItem> {
        // The amount and fee values are negated before formatting, each with its own currency and
        // symbol. For example, a stored amount and fee both become negative values prefixed by
        // their symbols. The details row drops everything from the first colon onward, collapses
        // whitespace runs of two or more to one space and trims the ends.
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
                historyItem.feeCurrencyAmount.currency.symbol + historyItem.feeCurrencyAmount.amount.negate()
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
        // substringAfter falls back to the full text when no colon exists, so the contains check
        // keeps colon-free details from reappearing as a comment. Details "Storno: duplicate"
        // yields the comment "duplicate", while "Storno:  " yields none.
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
                    // The reference number is always the final row, giving eight rows here and
                    // seven in the other branch.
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
     * The checks run in order. A non-empty phone yields "beneficiaryName - phone". Otherwise an
     * empty beneficiary name yields merchantName. Otherwise the beneficiary name is used only when
     * merchantName is empty, and with both names set the result is "".
     */
    private fun getToField(): String {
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
