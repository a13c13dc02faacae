/*
 * Builds the detail screen for an outgoing card authorization: a localized operation title, a date
 * and an ordered list of label/value rows taken from one DzingTransaction. The merchant category
 * code picks one of two row layouts, so cash withdrawals and purchases show different rows. Labels
 * come from StringProvider and values come from the transaction's fields.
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
 * Holds one transaction and produces every string from it on each call, with no caching.
 */
class CardAuthorizationDebitDetails(private val stringProvider: StringProvider,
                                    private val historyItem: DzingTransaction
) : TransactionDetails() {
    override fun operationType(): String {
        return stringProvider.getString(R.string.transaction_details_card_outcoming)
    }

    /**
     * Passes the held transaction to the inherited date(DzingTransaction) overload.
     */
    override fun date(): String {
        return date(historyItem)
    }

    override fun attributes(): List<TransactionItem> {
        return attributesForMerchantCategory()
    }

    /**
     * Codes "6010" and "6011" give five rows: amount, source card, status, details and reference.
     * Any other code, including an empty one, gives seven rows, which adds the merchant and the
     * fee.
     */
    private fun attributesForMerchantCategory(): List<TransactionItem> {
        // Cash withdrawal merchant category codes: no merchant or fee rows
        return if (historyItem.mccCode == "6010" || historyItem.mccCode == "6011") {
            listOf(
                    TransactionItem(
                            stringProvider.getString(R.string.transaction_details_factory_amount),
                            "${historyItem.currencyAmount.currency.symbol}${historyItem.currencyAmount.amount.negate().formatWithExactFractionDigits(historyItem.currencyAmount.currency)}"

                    ),
                    TransactionItem(
                            stringProvider.getString(R.string.transaction_details_factory_from),
                            "${historyItem.cardName.takeLast(8)} card (${historyItem.currencyAmount.currency.name} account)"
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
        } else {
            listOf(
                    TransactionItem(
                            stringProvider.getString(R.string.transaction_details_factory_amount),
                            "${historyItem.currencyAmount.currency.symbol}${historyItem.currencyAmount.amount.negate().formatWithExactFractionDigits(historyItem.currencyAmount.currency)}"

                    ),
                    TransactionItem(
                            stringProvider.getString(R.string.transaction_details_factory_from),
                            "${historyItem.cardName.takeLast(8)} card (${historyItem.currencyAmount.currency.name} account)"
                    ),
                    TransactionItem(
                            stringProvider.getString(R.string.transaction_details_factory_to),
                            historyItem.merchantName
                    ),
                    TransactionItem(
                            stringProvider.getString(R.string.transaction_details_factory_transaction_fee),
                            "${historyItem.feeCurrencyAmount.currency.symbol}${historyItem.feeCurrencyAmount.amount.negate().formatWithExactFractionDigits(historyItem.feeCurrencyAmount.currency)}"

                    ),
                    TransactionItem(
                            stringProvider.getString(R.string.transaction_details_factory_status),
                            historyItem.orderStatus.value.capitalize(Locale.getDefault())
                    ),
                    TransactionItem(
                            stringProvider.getString(R.string.transaction_details_factory_additional_details),
                            historyItem.details
                    ),
                    TransactionItem(
                            stringProvider.getString(R.string.transaction_details_factory_reference_number),
                            historyItem.referenceNumber
                    )
            )
        }
    }
}
