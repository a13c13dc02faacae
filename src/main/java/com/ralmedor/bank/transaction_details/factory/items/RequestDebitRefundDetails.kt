/*
 * Produces the detail rows for one DzingTransaction presented as a sent operation with a fixed
 * declined status. attributes assembles rows for amount, source account, counterparty, fee, status
 * and additional details. It adds a comment row when the details carry text after a colon, and it
 * always finishes with the reference number. date delegates to the inherited helper, and
 * getToField supplies the counterparty text.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider

class RequestDebitRefundDetails(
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
        // Both money rows negate the stored value, format it for their own currency and prefix the
        // currency symbol. The "from" row is built from the transaction currency as "<name>
        // account (<title>)". The details row is cut at the first colon, then runs of two or more
        // whitespace characters become single spaces and the result is trimmed.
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
        // Without the colon check, substringAfter would return the entire details text and
        // duplicate it as a comment. With "Fee: waived" the comment is "waived"; with "Fee:" or
        // with no colon at all, no comment row is added.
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
                    // In both branches the reference number is appended last.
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
     * A non-empty phone wins and is joined to the beneficiary name with " - ". With no phone, an
     * empty beneficiary name falls back to merchantName. A present beneficiary name is shown only
     * when merchantName is empty, so having both names and no phone returns an empty string.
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
