/*
 * Turns one transaction's JSON body into the `DzingTransaction` domain model. Gson fills
 * `Transaction` and its list of `OperationResponse` objects using the `@SerializedName` keys.
 * `toModel` then reads those fields once and builds a new model with no shared state. Missing
 * optional values get fixed defaults rather than staying null, so callers of the model never see
 * them as null.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.models.dzing.DzingTransactionsHistory
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal

/**
 * Wraps the JSON object under the "transaction" key, and `toModel` is the only way its data leaves
 * as a domain model.
 */
data class DzingTransactionResponse(
    @SerializedName("transaction") val transaction: Transaction
) : JsonResponse<DzingTransaction> {
    /**
     * Maps each field one to one and fills gaps with defaults: empty text, zero amounts, GBP as
     * the currency, 0 for `mainId`, and an empty operation list.
     */
    override fun toModel(): DzingTransaction {
        // A missing "operations" key gives null here, and that null becomes an empty
        // `mutableListOf()` in the returned model.
        val operations = transaction.operations?.map {
            // Debit and credit share the operation's single currency. For example, debit 0, credit
            // 20.00 and EUR give two EUR amounts, and a null narrative becomes "".
            DzingTransaction.Operation(
                operationDate = it.operationDate,
                debitCurrencyAmount = CurrencyAmount(it.debitAmount, it.currency),
                creditCurrencyAmount = CurrencyAmount(it.creditAmount, it.currency),
                narrative = it.narrative ?: ""
            )
        }
        // Status and type strings go through each enum's `getTypeByValue`, with "" standing in for
        // a missing value. A missing `currency` with amount 12.50 gives `CurrencyAmount(12.50,
        // GBP)`. A missing `feeAmount` and `feeCurrency` give zero GBP. The top-up fee takes its
        // currency from `feeCurrency`, because the response has no currency of its own for it.
        return DzingTransaction(
            id = transaction.id,
            mainId = transaction.mainId ?: 0,
            orderSubordination = transaction.orderSubordination,
            orderDate = transaction.orderDate,
            orderStatus = DzingTransactionsHistory.OrderStatus.getTypeByValue(transaction.orderStatus ?: ""),
            orderType = DzingTransactionsHistory.OrderType.getTypeByValue(transaction.orderType ?: ""),
            referenceNumber = transaction.referenceNumber ?: "",
            externalReference = transaction.externalReference ?: "",
            details = transaction.details ?: "",
            currencyAmount = CurrencyAmount(transaction.amount, transaction.currency ?: CurrencyCode.GBP),
            feeCurrencyAmount = CurrencyAmount(transaction.feeAmount ?: BigDecimal.ZERO, transaction.feeCurrency ?: CurrencyCode.GBP),
            topupFeeCurrencyAmount = CurrencyAmount(transaction.topupFeeAmount ?: BigDecimal.ZERO, transaction.feeCurrency ?: CurrencyCode.GBP),
            buyCurrencyAmount = CurrencyAmount(transaction.buyAmount, transaction.buyCurrency ?: CurrencyCode.GBP),
            rate = transaction.rate,
            feeType = transaction.feeType,
            mccCode = transaction.mccCode ?: "",
            mccDescription = transaction.mccDescription ?: "",
            mccCategory = transaction.mccCategory ?: "",
            merchantName = transaction.merchantName ?: "",
            merchantAddress = transaction.merchantAddress ?: "",
            maskedPan = transaction.maskedPan ?: "",
            cardName = transaction.cardName ?: "",
            beneficiaryName = transaction.beneficiaryName ?: "",
            senderName = transaction.senderName ?: "",
            bankCode = transaction.bankCode ?: "",
            accountNumber = transaction.accountNumber ?: "",
            phone = transaction.phone ?: "",
            operations = operations ?: mutableListOf()
        )
    }

    /**
     * Field types mirror the JSON, where nullable fields are the ones `toModel` gives a default.
     * Values such as `amount`, `buyAmount`, `rate`, `feeType` and `orderDate` are passed through
     * without a fallback.
     */
    data class Transaction(
        @SerializedName("id") val id: Int,
        @SerializedName("mainId") val mainId: Int?,
        @SerializedName("orderSubordination") val orderSubordination: String,
        @SerializedName("orderDate") val orderDate: LocalDateTime,
        @SerializedName("orderStatus") val orderStatus: String,
        @SerializedName("orderType") val orderType: String?,
        @SerializedName("referenceNumber") val referenceNumber: String?,
        @SerializedName("externalReference") val externalReference: String?,
        @SerializedName("details") val details: String?,
        @SerializedName("currency") val currency: CurrencyCode?,
        @SerializedName("amount") val amount: BigDecimal,
        @SerializedName("feeAmount") val feeAmount: BigDecimal?,
        @SerializedName("feeCurrency") val feeCurrency: CurrencyCode?,
        @SerializedName("topupFeeAmount") val topupFeeAmount: BigDecimal?,
        @SerializedName("buyCurrency") val buyCurrency: CurrencyCode?,
        @SerializedName("buyAmount") val buyAmount: BigDecimal,
        @SerializedName("rate") val rate: BigDecimal,
        @SerializedName("feeType") val feeType: String,
        @SerializedName("mccCode") val mccCode: String?,
        @SerializedName("mccDescription") val mccDescription: String?,
        @SerializedName("mccCategory") val mccCategory: String?,
        @SerializedName("merchantName") val merchantName: String?,
        @SerializedName("merchantAddress") val merchantAddress: String?,
        @SerializedName("maskedPan") val maskedPan: String?,
        @SerializedName("cardName") val cardName: String?,
        @SerializedName("beneficiaryName") val beneficiaryName: String?,
        @SerializedName("senderName") val senderName: String?,
        @SerializedName("bankCode") val bankCode: String?,
        @SerializedName("accountNumber") val accountNumber: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("operations") val operations: List<OperationResponse>?
    )

    /**
     * One ledger line inside a transaction, with its own date and currency. `toModel` converts
     * each one into a `DzingTransaction.Operation`.
     */
    data class OperationResponse(
        @SerializedName("operationDate") val operationDate: LocalDateTime,
        @SerializedName("currency") val currency: CurrencyCode,
        @SerializedName("debitAmount") val debitAmount: BigDecimal,
        @SerializedName("creditAmount") val creditAmount: BigDecimal,
        @SerializedName("narrative") val narrative: String?
    )
}
