/*
 * Converts a currency-conversion response into its domain model, pairing each side's amount with
 * that side's currency and filling missing text and currency fields with defaults.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingConvert
import java.math.BigDecimal

data class DzingConvertResponse(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("sellCurrency")
    val sellCurrency: CurrencyCode?,
    @SerializedName("buyCurrency")
    val buyCurrency: CurrencyCode?,
    @SerializedName("sellAmount")
    val sellAmount: BigDecimal,
    @SerializedName("buyAmount")
    val buyAmount: BigDecimal,
    @SerializedName("saveAmount")
    val saveAmount: BigDecimal,
    @SerializedName("rate")
    val rate: BigDecimal,
    @SerializedName("referenceNumber")
    val referenceNumber: String?
) : JsonResponse<DzingConvert> {
    override fun toModel(): DzingConvert {
        // Each currency falls back to GBP on its own, so a sellAmount of 100 with a null
        // sellCurrency gives 100 GBP even when buyCurrency is present. A null errorCode or
        // referenceNumber becomes an empty string, and saveAmount and rate pass through unchanged.
        return DzingConvert(
            errorCode = errorCode ?: "",
            sellCurrencyAmount = CurrencyAmount(
                amount = sellAmount,
                currency = sellCurrency ?: CurrencyCode.GBP
            ),
            buyCurrencyAmount = CurrencyAmount(
                amount = buyAmount,
                currency = buyCurrency ?: CurrencyCode.GBP
            ),
            saveAmount = saveAmount,
            rate = rate,
            referenceNumber = referenceNumber ?: ""
        )
    }
}
