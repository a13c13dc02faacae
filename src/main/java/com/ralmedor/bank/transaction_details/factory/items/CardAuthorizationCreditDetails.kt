/*
 * Renders an incoming card authorisation as four rows under the title: amount, status, additional
 * details and reference number. The amount is the currency symbol followed by the amount formatted
 * with that currency's exact fraction digits. Unlike the debit view, it is not negated.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider
import java.util.Locale

class CardAuthorizationCreditDetails(
        private val stringProvider: StringProvider,
        private val historyItem: DzingTransaction
) : TransactionDetails() {
    override fun operationType(): String {
        return stringProvider.getString(R.string.transaction_details_card_incoming)
    }

    override fun date(): String {
        return date(historyItem)
    }

    /**
     * Row order here is the on-screen order, because details() appends this list unchanged after
     * the title. In the details text, every run of two or more whitespace characters becomes one
     * space and the result is trimmed. So "Shop   \n  London " becomes "Shop London".
     */
    override fun attributes(): List<TransactionItem> {
        return listOf(
                TransactionItem(
                        stringProvider.getString(R.string.transaction_details_factory_amount),
                        "${historyItem.currencyAmount.currency.symbol}${historyItem.currencyAmount.amount.formatWithExactFractionDigits(historyItem.currencyAmount.currency)}"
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
