/*
 * Maps a JSON balance summary into a DzingAmounts model, passing four amounts through as bare
 * BigDecimal values and attaching a currency only to the total.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingAmounts
import java.math.BigDecimal

data class DzingAmountsResponse(
    val displayCurrency: String,
    val availableAmount: BigDecimal,
    val availableCashAmount: BigDecimal,
    val availableCreditAmount: BigDecimal,
    val availableDebitAmount: BigDecimal,
    val totalAmount: BigDecimal
) : JsonResponse<DzingAmounts> {
    /**
     * displayCurrency is parsed from its string form by CurrencyCode.parseCurrencyCode and applied
     * only to totalAmount, so the other four amounts carry no currency.
     */
    override fun toModel() = DzingAmounts(
        availableAmount = availableAmount,
        availableCashAmount = availableCashAmount,
        availableCreditAmount = availableCreditAmount,
        availableDebitAmount = availableDebitAmount,
        totalAmount = CurrencyAmount(
            amount = totalAmount,
            currency = CurrencyCode.parseCurrencyCode(displayCurrency),
        )
    )
}
