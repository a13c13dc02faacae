/*
 * Holds an exchange-rate reply read from JSON under its SerializedName keys and turns it into a
 * DzingRate model. Each amount is paired with its currency, and absent values are replaced with
 * defaults.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingRate
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * Every field is nullable except fixRateDate, which toModel passes on unchanged.
 */
data class DzingRateResponse(
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("sellCurrency") val sellCurrency: CurrencyCode?,
    @SerializedName("buyCurrency") val buyCurrency: CurrencyCode?,
    @SerializedName("sellAmount") val sellAmount: BigDecimal?,
    @SerializedName("buyAmount") val buyAmount: BigDecimal?,
    @SerializedName("saveAmount") val saveAmount: BigDecimal?,
    @SerializedName("rate") val rate: BigDecimal?,
    @SerializedName("fixRateMinutes") val fixRateMinutes: Int?,
    @SerializedName("fixRateDate") val fixRateDate: LocalDateTime,
    @SerializedName("minAmountLimit") val minAmountLimit: BigDecimal?,
    @SerializedName("maxAmountLimit") val maxAmountLimit: BigDecimal?
) : JsonResponse<DzingRate> {

    /**
     * A missing sell side becomes zero GBP and a missing buy side zero EUR. The save amount, rate
     * and both limits default to zero, and the error code to an empty string. fixRateMinutes is
     * widened to Long and falls back to 10 when absent.
     */
    override fun toModel(): DzingRate = DzingRate(
        errorCode ?: "",
        CurrencyAmount(
            sellAmount ?: BigDecimal.ZERO,
            sellCurrency ?: CurrencyCode.GBP
        ),
        CurrencyAmount(
            buyAmount ?: BigDecimal.ZERO,
            buyCurrency ?: CurrencyCode.EUR
        ),
        saveAmount ?: BigDecimal.ZERO,
        rate ?: BigDecimal.ZERO,

        fixRateMinutes?.toLong() ?: 10,
        fixRateDate,
        minAmountLimit ?: BigDecimal.ZERO,
        maxAmountLimit ?: BigDecimal.ZERO
    )
}
