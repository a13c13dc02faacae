/*
 * Turns a limits payload, read through the Gson field names, into a DzingLimits model with every
 * amount and currency filled in. Gson fills the nested Rule and Actual holders, and any of their
 * fields may be null. toModel reads both holders and builds non-null model parts from them.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingLimits
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * API response object for Dzing Limits
 */
data class DzingLimitsResponse(@SerializedName("limitRule") val limitRule: Rule?,
                          @SerializedName("limitActual") val limitActual: Actual?): JsonResponse<DzingLimits> {

    /**
     * When a field is missing, or a whole block is missing, currency becomes GBP and each amount
     * becomes zero. A response with neither block therefore yields a model of zero limits in GBP
     * rather than failing.
     */
    override fun toModel(): DzingLimits {
        val rule = DzingLimits.Rule(
                limitCurrency = limitRule?.limitCurrency ?: CurrencyCode.GBP,
                limitCashMonthly = limitRule?.limitCashMonthly ?: BigDecimal.ZERO,
                limitMonthly = limitRule?.limitMonthly ?: BigDecimal.ZERO,
                limitTopUpMin = limitRule?.limitTopUpMin ?: BigDecimal.ZERO,
                limitTopUpMax = limitRule?.limitTopUpMax ?: BigDecimal.ZERO,
                limitTopUpRecommended = limitRule?.limitTopUpRecommended ?: BigDecimal.ZERO
        )
        // cutOffDateMonthly has no fallback, so it is the only value that can reach the model as
        // null.
        val actual = DzingLimits.Actual(
                limitCurrency = limitActual?.limitCurrency ?: CurrencyCode.GBP,
                limitCashMonthly = limitActual?.limitCashMonthly ?: BigDecimal.ZERO,
                limitDebitTurnoverMonthly = limitActual?.limitDebitTurnoverMonthly ?: BigDecimal.ZERO,
                limitCreditTurnoverMonthly = limitActual?.limitCreditTurnoverMonthly ?: BigDecimal.ZERO,
                cutOffDateMonthly = limitActual?.cutOffDateMonthly
        )


        return DzingLimits(rule, actual)
    }

    /**
     * Every property is nullable because the JSON may omit any of them; toModel resolves the
     * nulls.
     */
    data class Rule(
            @SerializedName("limitCurrency") val limitCurrency: CurrencyCode?,
            @SerializedName("limitCashMonthly") val limitCashMonthly: BigDecimal?,
            @SerializedName("limitMonthly") val limitMonthly: BigDecimal?,
            @SerializedName("limitTopUpMin") val limitTopUpMin: BigDecimal?,
            @SerializedName("limitTopUpMax") val limitTopUpMax: BigDecimal?,
            @SerializedName("limitTopUpRecommended") val limitTopUpRecommended: BigDecimal?
    )

    data class Actual(
            @SerializedName("limitCurrency") val limitCurrency: CurrencyCode?,
            @SerializedName("limitCashMonthly") val limitCashMonthly: BigDecimal?,
            @SerializedName("limitDebitTurnoverMonthly") val limitDebitTurnoverMonthly: BigDecimal?,
            @SerializedName("limitCreditTurnoverMonthly") val limitCreditTurnoverMonthly: BigDecimal?,
            @SerializedName("cutOffDateMonthly") val cutOffDateMonthly: LocalDateTime?
    )

}
