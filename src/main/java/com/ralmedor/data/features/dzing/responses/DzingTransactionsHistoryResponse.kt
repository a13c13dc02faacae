/*
 * Converts a Gson-parsed transaction history payload into the app's DzingTransactionsHistory
 * model. The outer response holds the list under the "transactions" key. Its toModel maps each
 * entry through Transaction.toModel, which fills absent values with defaults so that the model
 * gets non-null fields.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingTransactionsHistory
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingTransactionsHistoryResponse(@SerializedName("transactions") val transactions: List<Transaction>) :
    JsonResponse<DzingTransactionsHistory> {

    /**
     * Keeps the order of the parsed list, and an empty list yields a history with no transactions.
     */
    override fun toModel(): DzingTransactionsHistory {
        val transactionList = transactions.map { it.toModel() }
        return DzingTransactionsHistory(transactionList)
    }

    data class Transaction(
        val id: Int,
        val orderSubordination: String?,
        val orderDate: LocalDateTime,
        val orderStatus: String?,
        val orderType: String?,
        val referenceNumber: String?,
        val externalReference: String?,
        val details: String?,
        val currency: CurrencyCode,
        val amount: BigDecimal?,
        val feeAmount: BigDecimal?,
        val topupFeeAmount: BigDecimal?,
        val buyCurrency: CurrencyCode?,
        val buyAmount: BigDecimal?,
        val rate: BigDecimal?,
        val feeType: String?,
        val mccCode: String?,
        val mccDescription: String?,
        val mccCategory: String?,
        val merchantName: String?,
        val merchantAddress: String?,
        val maskedPan: String?,
        val senderName: String?,
        val cardName: String?,
        val beneficiaryName: String?,
        val bankCode: String?,
        val accountNumber: String?,
        val phone: String?
    ) : JsonResponse<DzingTransactionsHistory.Transaction> {

        /**
         * Nullable strings become "", nullable amounts, fees and rate become BigDecimal.ZERO, and
         * a missing buyCurrency becomes GBP, so downstream code cannot tell a missing value from a
         * real zero or GBP. The main amount is paired with currency in a CurrencyAmount: a null
         * amount with currency EUR gives a zero EUR amount. Status and type strings go through
         * getTypeByValue, which gets "" when they are absent.
         */
        override fun toModel(): DzingTransactionsHistory.Transaction {
            return DzingTransactionsHistory.Transaction(
                id,
                orderSubordination.orEmpty(),
                orderDate,
                DzingTransactionsHistory.OrderStatus.getTypeByValue(orderStatus.orEmpty()),
                DzingTransactionsHistory.OrderType.getTypeByValue(orderType.orEmpty()),
                referenceNumber.orEmpty(),
                externalReference.orEmpty(),
                details.orEmpty(),
                currency,
                CurrencyAmount(amount ?: BigDecimal.ZERO, currency),
                feeAmount ?: BigDecimal.ZERO,
                topupFeeAmount ?: BigDecimal.ZERO,
                buyCurrency ?: CurrencyCode.GBP,
                buyAmount ?: BigDecimal.ZERO,
                rate ?: BigDecimal.ZERO,
                feeType.orEmpty(),
                mccCode.orEmpty(),
                mccDescription.orEmpty(),
                mccCategory.orEmpty(),
                merchantName.orEmpty(),
                merchantAddress.orEmpty(),
                maskedPan.orEmpty(),
                cardName.orEmpty(),
                senderName.orEmpty(),
                beneficiaryName.orEmpty(),
                bankCode.orEmpty(),
                accountNumber.orEmpty(),
                phone.orEmpty()
            )
        }
    }
}
