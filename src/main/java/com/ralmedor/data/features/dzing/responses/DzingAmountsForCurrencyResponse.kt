/*
 * Maps a JSON payload of per-currency balances into a DzingAmountsForCurrency model, turning five
 * raw amounts into CurrencyAmount values that share one currency. Gson fills the nullable fields
 * by their serialized names, and toModel replaces each gap with a default so the model carries no
 * nulls.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingAmountsForCurrency
import java.math.BigDecimal

/**
 * All six fields are nullable, so toModel has to supply a fallback for each one before it can
 * build the non-null amounts.
 */
data class DzingAmountsForCurrencyResponse(
    @SerializedName("currency")
    val currency: CurrencyCode?,

    @SerializedName("availableAmount")
    val availableAmount: BigDecimal?,

    @SerializedName("availableCashAmount")
    val availableCashAmount: BigDecimal?,

    @SerializedName("availableDebitAmount")
    val availableDebitAmount: BigDecimal?,

    @SerializedName("availableCreditAmount")
    val availableCreditAmount: BigDecimal?,

    @SerializedName("totalAmount")
    val totalAmount: BigDecimal?,
) : JsonResponse<DzingAmountsForCurrency> {
    /**
     * Each missing amount becomes zero and a missing currency becomes GBP, with the fallback
     * applied separately to all five amounts; for example, a null currency with availableAmount
     * 12.5 and nothing else gives 12.5 GBP available and 0 GBP for the other four.
     */
    override fun toModel() =
        DzingAmountsForCurrency(
            availableCurrencyAmount = CurrencyAmount(
                amount = availableAmount ?: BigDecimal.ZERO,
                currency = currency ?: CurrencyCode.GBP
            ),
            availableCashCurrencyAmount = CurrencyAmount(
                amount = availableCashAmount ?: BigDecimal.ZERO,
                currency = currency ?: CurrencyCode.GBP
            ),
            availableDebitCurrencyAmount = CurrencyAmount(
                amount = availableDebitAmount ?: BigDecimal.ZERO,
                currency = currency ?: CurrencyCode.GBP
            ),
            availableCreditCurrencyAmount = CurrencyAmount(
                amount = availableCreditAmount ?: BigDecimal.ZERO,
                currency = currency ?: CurrencyCode.GBP
            ),
            totalCurrencyAmount = CurrencyAmount(
                amount = totalAmount ?: BigDecimal.ZERO,
                currency = currency ?: CurrencyCode.GBP
            ),
        )
}
