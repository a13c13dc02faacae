/*
 * Holds one transaction as an immutable value: order identity, date, status and type, separate
 * currency amounts with a rate, merchant, card and counterparty fields, and its list of
 * operations. As a data class, it compares, hashes and copies by every constructor field,
 * including the operations list.
 */
package com.ralmedor.models.dzing

import com.ralmedor.models.CurrencyAmount
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * Every field is non-null, so callers must supply values, not null.
 */
data class DzingTransaction(
    val id: Int,
    val mainId: Int,
    val orderSubordination: String,
    val orderDate: LocalDateTime,
    val orderStatus: DzingTransactionsHistory.StatusToDisplay,
    val orderType: DzingTransactionsHistory.OrderType,
    val referenceNumber: String,
    val externalReference: String,
    val details: String,
    val currencyAmount: CurrencyAmount,
    val feeCurrencyAmount: CurrencyAmount,
    val topupFeeCurrencyAmount: CurrencyAmount,
    val buyCurrencyAmount: CurrencyAmount,
    val rate: BigDecimal,
    val feeType: String,
    val mccCode: String,
    val mccDescription: String,
    val mccCategory: String,
    val merchantName: String,
    val merchantAddress: String,
    val maskedPan: String,
    val cardName: String,
    val beneficiaryName: String,
    val senderName: String,
    val bankCode: String,
    val accountNumber: String,
    val phone: String,
    val operations: List<Operation>,
) {
    /**
     * Each operation pairs a debit and a credit amount with its own date and narrative.
     */
    data class Operation(
        val operationDate: LocalDateTime,
        val debitCurrencyAmount: CurrencyAmount,
        val creditCurrencyAmount: CurrencyAmount,
        val narrative: String,
    )
}
