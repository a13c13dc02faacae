/*
 * Holds a list of transaction records and turns raw order type and status strings into enums. Both
 * lookups match case-insensitively and fall back to UNDEFINED when nothing matches.
 * OrderStatus.getTypeByValue folds the nine raw statuses into the six-value StatusToDisplay set
 * used by each Transaction's orderStatus. getTransactionByCurrency selects records by the currency
 * held inside amount.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingTransactionsHistory(
    val transactions: List<Transaction>
) {
    data class Transaction(
        val id: Int,
        val orderSubordination: String,
        val orderDate: LocalDateTime,
        val orderStatus: StatusToDisplay,
        val orderType: OrderType,
        val referenceNumber: String,
        val externalReference: String,
        val details: String,
        val currency: CurrencyCode,
        val amount: CurrencyAmount,
        val feeAmount: BigDecimal,
        val topupFeeAmount: BigDecimal,
        val buyCurrency: CurrencyCode,
        val buyAmount: BigDecimal,
        val rate: BigDecimal,
        val feeType: String,
        val mccCode: String,
        val mccDescription: String,
        val mccCategory: String,
        val merchantName: String,
        val merchantAddress: String,
        val maskedPan: String,
        val cardName: String,
        val senderName: String,
        val beneficiaryName: String,
        val bankCode: String,
        val accountNumber: String,
        val phone: String
    )

    /**
     * Compares amount.currency, not the transaction's own currency field, so records where the two
     * differ are grouped by amount; returns an empty list when none match.
     */
    fun getTransactionByCurrency(currency: CurrencyCode): List<Transaction> {
        return transactions.filter { it.amount.currency == currency }
    }

    /**
     * The smaller set of statuses kept on a Transaction; REJECTED's label is "declined", unlike
     * the raw "Rejected" in OrderStatus.
     */
    enum class StatusToDisplay(val value: String) {
        HELD("held"),
        ACCEPTED("accepted"),
        REJECTED("declined"),
        PENDING("pending"),
        IN_PROCESS("in process"),
        UNDEFINED("")
    }

    enum class OrderType(val value: String) {
        INTERNAL_TRANSFER("InternalTransfer"),
        EXTERNAL_TRANSFER("ExternalTransfer"),
        EXTERNAL_CREDIT("ExternalCredit"),
        INTERNAL_CREDIT("InternalCredit"),
        TOP_UP_CARD_ACCOUNT("TopUpCardToAccount"),
        CARD_AUTHORISATION_CREDIT("CardAuthorisationCredit"),
        CARD_AUTHORISATION_DEBIT("CardAuthorisationDebit"),
        PAYMENT_LINK("PaymentLink"),
        BONUS_CREDIT("BonusCredit"),
        PROVIDER_PAYMENT("ProviderPayment"),
        FEE("Fee"),
        CURRENCY_EXCHANGE("CurrencyExchange"),
        REQUEST_DEBIT_REFUND("RequestDebitRefund"),
        STORNO("Storno"),
        REFUND("Refund"),
        UNDEFINED("");

        companion object {
            /**
             * Case-insensitive match on the raw value, so "externaltransfer" gives
             * EXTERNAL_TRANSFER; any unknown string gives UNDEFINED rather than throwing.
             */
            fun getTypeByValue(value: String): OrderType {
                return values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNDEFINED
            }
        }
    }

    enum class OrderStatus(val value: String) {
        CREATED("Created"),
        HELD("Held"),
        ACCEPTED("Accepted"),
        REJECTED("Rejected"),
        PENDING("Pending"),
        IN_PROCESS("InProcess"),
        STORNO("Storno"),
        BLOCKED("Blocked"),
        UNDEFINED("");

        companion object {
            /**
             * Returns a StatusToDisplay rather than an OrderStatus: the raw string is first
             * matched case-insensitively, then mapped, e.g. "storno" becomes STORNO and then
             * REJECTED; an unmatched string yields StatusToDisplay.UNDEFINED.
             */
            fun getTypeByValue(value: String): StatusToDisplay {
                return values().firstOrNull { it.value.equals(value, ignoreCase = true) }?.let {
                    // This when covers every OrderStatus constant with no else branch, so adding a
                    // constant requires a new branch here; CREATED displays as UNDEFINED and
                    // BLOCKED as HELD.
                    when(it) {
                        UNDEFINED -> StatusToDisplay.UNDEFINED
                        CREATED -> StatusToDisplay.UNDEFINED
                        HELD -> StatusToDisplay.HELD
                        ACCEPTED -> StatusToDisplay.ACCEPTED
                        REJECTED -> StatusToDisplay.REJECTED
                        PENDING -> StatusToDisplay.PENDING
                        IN_PROCESS -> StatusToDisplay.IN_PROCESS
                        STORNO -> StatusToDisplay.REJECTED
                        BLOCKED -> StatusToDisplay.HELD
                    }
                } ?: StatusToDisplay.UNDEFINED
            }
        }
    }

    fun isEmpty() : Boolean {
        return transactions.isEmpty()
    }
}
