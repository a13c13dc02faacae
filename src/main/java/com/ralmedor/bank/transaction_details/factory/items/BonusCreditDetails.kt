/*
 * Renders a bonus credit as an incoming transaction with five rows: a fixed sender label, the
 * receiving currency account, the amount with its symbol, the capitalised order status and a fixed
 * welcome comment.
 */
package com.ralmedor.bank.transaction_details.factory.items

import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.factory.TransactionDetails
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.resproviders.string.StringProvider
import java.util.Locale

class BonusCreditDetails(private val stringProvider: StringProvider,
                         private val historyItem: DzingTransaction
) : TransactionDetails() {

    override fun operationType(): String {
        return stringProvider.getString(R.string.transaction_details_incoming)
    }

    override fun date(): String {
        return date(historyItem)
    }

    /**
     * The "To" row joins the currency name and title. For example, a currency named EUR with title
     * Euro gives "EUR account (Euro)". The status is capitalised with the device's default locale,
     * so "completed" becomes "Completed".
     */
    override fun attributes(): List<TransactionItem> {
        return listOf(TransactionItem(stringProvider.getString(R.string.transaction_details_factory_from), "To the moon mobile"),
                TransactionItem(
                        stringProvider.getString(R.string.transaction_details_factory_to),
                        "${historyItem.currencyAmount.currency.name} account (${historyItem.currencyAmount.currency.title})"
                ),
                TransactionItem(stringProvider.getString(R.string.transaction_details_factory_amount), historyItem.currencyAmount.formatWithSymbol()),
                TransactionItem(stringProvider.getString(R.string.transaction_details_factory_status), historyItem.orderStatus.value.capitalize(Locale.getDefault())),
                TransactionItem(stringProvider.getString(R.string.transaction_details_factory_comment), "Welcome bonus!"))
    }
}
