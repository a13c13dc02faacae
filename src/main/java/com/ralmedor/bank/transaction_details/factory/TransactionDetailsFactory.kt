/*
 * Picks the TransactionDetails subclass that renders a transaction, based on its orderType. Every
 * subclass receives the same string provider and transaction. Any order type without a branch here
 * yields null, so callers must handle a transaction that has no details object.
 */
package com.ralmedor.bank.transaction_details.factory

import com.ralmedor.bank.transaction_details.factory.items.BonusCreditDetails
import com.ralmedor.bank.transaction_details.factory.items.CardAuthorizationCreditDetails
import com.ralmedor.bank.transaction_details.factory.items.CardAuthorizationDebitDetails
import com.ralmedor.bank.transaction_details.factory.items.CurrencyExchangeDetails
import com.ralmedor.bank.transaction_details.factory.items.ExternalCreditDetails
import com.ralmedor.bank.transaction_details.factory.items.ExternalTransferDetails
import com.ralmedor.bank.transaction_details.factory.items.FeeDetails
import com.ralmedor.bank.transaction_details.factory.items.InternalCreditDetails
import com.ralmedor.bank.transaction_details.factory.items.InternalTransferDetails
import com.ralmedor.bank.transaction_details.factory.items.RefundDetails
import com.ralmedor.bank.transaction_details.factory.items.RequestDebitRefundDetails
import com.ralmedor.bank.transaction_details.factory.items.StornoDetails
import com.ralmedor.bank.transaction_details.factory.items.TopUpCardAccountDetails
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.models.dzing.DzingTransactionsHistory
import com.ralmedor.resproviders.string.StringProvider

/**
 * Has no fields, so one instance can serve any number of transactions.
 */
class TransactionDetailsFactory() {

    /**
     * Returns a new details object on every call and caches nothing. The returned object keeps a
     * reference to historyItem and reads it again each time its details() is called. customerId is
     * accepted but not passed to any subclass.
     */
    fun get(res: StringProvider, historyItem: DzingTransaction, customerId: String): TransactionDetails? {
        // This is an exhaustive mapping only for the listed OrderType values. A new enum value
        // needs its own branch here, or it falls through to null.
        return when (historyItem.orderType) {
            DzingTransactionsHistory.OrderType.INTERNAL_TRANSFER -> {
                InternalTransferDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.INTERNAL_CREDIT -> {
                InternalCreditDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.EXTERNAL_TRANSFER -> {
                ExternalTransferDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.EXTERNAL_CREDIT -> {
                ExternalCreditDetails(res, historyItem)
            }
            // Card authorisation credit and debit use separate classes because the debit view
            // negates its amounts and switches row layout by merchant category code, while the
            // credit view does neither.
            DzingTransactionsHistory.OrderType.CARD_AUTHORISATION_CREDIT -> {
                CardAuthorizationCreditDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.CARD_AUTHORISATION_DEBIT -> {
                CardAuthorizationDebitDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.TOP_UP_CARD_ACCOUNT -> {
                TopUpCardAccountDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.CURRENCY_EXCHANGE -> {
                CurrencyExchangeDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.BONUS_CREDIT -> {
                BonusCreditDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.REQUEST_DEBIT_REFUND -> {
                RequestDebitRefundDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.STORNO -> {
                StornoDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.REFUND -> {
                RefundDetails(res, historyItem)
            }
            DzingTransactionsHistory.OrderType.FEE -> {
                FeeDetails(res, historyItem)
            }
            else -> {
                // Reached for every OrderType value not matched above, so an unmapped type
                // silently produces no details instead of an error.
                null
            }
        }
    }
}
