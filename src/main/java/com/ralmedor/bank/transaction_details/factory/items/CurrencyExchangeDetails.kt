/*
 * Renders a currency exchange with seven rows: sold amount, source and target currency accounts,
 * rate, bought amount, cleaned details and reference number. The sold amount is taken from
 * currencyAmount with its sign flipped by negate(). The bought amount is taken from
 * buyCurrencyAmount unchanged.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider

/**
 * Holds the transaction for the object's lifetime, and attributes() rebuilds the rows from it on
 * each details() call.
 */
class CurrencyExchangeDetails(private val stringProvider: StringProvider,
                              private val historyItem: DzingTransaction
) : TransactionDetails() {
    override fun operationType(): String {
        return stringProvider.getString(R.string.transaction_details_exchange)
    }

    override fun date(): String {
        return date(historyItem)
    }

    /**
     * The rate row is rate formatted by formatWithSymbol in the sold currency, then " = ", the
     * bought currency's symbol and a fixed 1.00. So it always reads as the sold-currency price of
     * one bought unit. Each amount is formatted with its own currency's fraction digits, so the
     * sold and bought figures may show different numbers of decimals. Details have whitespace runs
     * collapsed to one space and are then trimmed.
     */
    override fun attributes(): List<TransactionItem> {
        return listOf(
                TransactionItem(
                        stringProvider.getString(R.string.transaction_details_factory_deposit_amount),
                        "${historyItem.currencyAmount.currency.symbol}${historyItem.currencyAmount.amount.negate().formatWithExactFractionDigits(historyItem.currencyAmount.currency)}"
                ),
                TransactionItem(
                        stringProvider.getString(R.string.transaction_details_factory_from),
                        "${historyItem.currencyAmount.currency.name} account (${historyItem.currencyAmount.currency.title})"
                ),
                TransactionItem(
                        stringProvider.getString(R.string.transaction_details_factory_to),
                        "${historyItem.buyCurrencyAmount.currency.name} account (${historyItem.buyCurrencyAmount.currency.title})"
                ),
                TransactionItem(
                        stringProvider.getString(R.string.transaction_details_factory_exchange_rate),
                        "${historyItem.rate.formatWithSymbol(historyItem.currencyAmount.currency)} = ${historyItem.buyCurrencyAmount.currency.symbol}1.00"
                ),
                TransactionItem(stringProvider.getString(R.string.transaction_details_factory_converted_amount), "${historyItem.buyCurrencyAmount.currency.symbol}${historyItem.buyCurrencyAmount.amount.formatWithExactFractionDigits(historyItem.buyCurrencyAmount.currency)}"),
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
