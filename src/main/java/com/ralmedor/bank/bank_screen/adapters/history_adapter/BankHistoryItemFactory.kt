/*
 * Turns one transaction-history entry into a row model for the bank history list, choosing the
 * item type from the entry's order type. It is declared as an operator get, so callers write
 * BankHistoryItemFactory[transaction, pan]. Six branches also receive cardMaskedPan, which may be
 * null, and the other six use only the transaction. Any order type not listed yields null, so
 * callers must handle a missing row.
 */
package com.ralmedor.bank.bank_screen.adapters.history_adapter

import com.ralmedor.bank.bank_screen.items.CardAuthorizationCreditItem
import com.ralmedor.bank.bank_screen.items.CardAuthorizationDebitItem
import com.ralmedor.bank.bank_screen.items.CurrencyExchangeItem
import com.ralmedor.bank.bank_screen.items.ExternalCreditItem
import com.ralmedor.bank.bank_screen.items.ExternalTransferItem
import com.ralmedor.bank.bank_screen.items.FeeItem
import com.ralmedor.bank.bank_screen.items.InternalCreditItem
import com.ralmedor.bank.bank_screen.items.InternalTransferItem
import com.ralmedor.bank.bank_screen.items.RefundItem
import com.ralmedor.bank.bank_screen.items.RequestDebitRefundItem
import com.ralmedor.bank.bank_screen.items.StornoItem
import com.ralmedor.bank.bank_screen.items.TopUpCardAccountItem
import com.ralmedor.models.dzing.DzingTransactionsHistory
import com.ralmedor.models.dzing.DzingTransactionsHistory.OrderType

object BankHistoryItemFactory {

    operator fun get(
        transaction: DzingTransactionsHistory.Transaction,
        cardMaskedPan: String?
    ): HistoryItem? {
        // Each branch calls the matching item's create. An OrderType value without a branch here
        // makes its entries come back null.
        return when (transaction.orderType) {
            // The types that get cardMaskedPan are internal and external transfers, card
            // authorisation debit, debit refund request, storno and fee.
            OrderType.INTERNAL_TRANSFER -> InternalTransferItem.create(transaction, cardMaskedPan)
            OrderType.INTERNAL_CREDIT -> InternalCreditItem.create(transaction)
            OrderType.EXTERNAL_TRANSFER -> ExternalTransferItem.create(transaction, cardMaskedPan)
            OrderType.EXTERNAL_CREDIT -> ExternalCreditItem.create(transaction)
            OrderType.CARD_AUTHORISATION_CREDIT ->
                CardAuthorizationCreditItem.create(transaction)
            OrderType.CARD_AUTHORISATION_DEBIT ->
                CardAuthorizationDebitItem.create(transaction, cardMaskedPan)
            OrderType.TOP_UP_CARD_ACCOUNT -> TopUpCardAccountItem.create(transaction)
            OrderType.CURRENCY_EXCHANGE -> CurrencyExchangeItem.create(transaction)
            OrderType.REQUEST_DEBIT_REFUND -> RequestDebitRefundItem.create(transaction, cardMaskedPan)
            OrderType.STORNO -> StornoItem.create(transaction, cardMaskedPan)
            OrderType.REFUND -> RefundItem.create(transaction)
            OrderType.FEE -> FeeItem.create(transaction, cardMaskedPan)
            else -> null
        }
    }
}
