/*
 * Converts a client JSON payload into the DzingClient domain model. Calling toModel on the outer
 * response builds the whole model tree, because it calls toModel on the nested actual-limit and
 * limit-rule responses. Nullable contact fields become non-null, and the identification level,
 * which arrives as a raw string, is parsed into an enum.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.IdentificationLevel
import com.ralmedor.models.dzing.DzingClient
import java.math.BigDecimal

/**
 * Email and names are nullable vars, while identificationLevel stays a plain String until toModel
 * parses it.
 */
data class DzingClientResponse(
    var email: String?,
    var firstName: String?,
    var lastName: String?,
    var clientStatus: ClientStatus,
    val identificationLevel: String,
    val availableAmount: BigDecimal,
    val availableCashAmount: BigDecimal,
    val availableDebitAmount: BigDecimal,
    val availableCreditAmount: BigDecimal,

    val limitActual: LimitActualResponse,
    val limitRule: LimitRuleResponse
): JsonResponse<DzingClient> {

    /**
     * Month-to-date limit figures, copied one by one into the model with no rounding or
     * validation.
     */
    data class LimitActualResponse(
        val limitCurrency: CurrencyCode,
        val limitCashMonthly: BigDecimal,
        val limitDebitTurnoverMonthly: BigDecimal,
        val limitCreditTurnoverMonthly: BigDecimal,
    ): JsonResponse<DzingClient.LimitActual> {
        override fun toModel(): DzingClient.LimitActual {
            return DzingClient.LimitActual(
                limitCurrency = limitCurrency,
                limitCashMonthly = limitCashMonthly,
                limitDebitTurnoverMonthly = limitDebitTurnoverMonthly,
                limitCreditTurnoverMonthly = limitCreditTurnoverMonthly
            )
        }
    }

    /**
     * The configured limit rules, passed through as they are. This class does not check that
     * limitTopUpMin is at most limitTopUpMax.
     */
    data class LimitRuleResponse(
        val limitCashMonthly: BigDecimal,
        val limitCurrency: CurrencyCode,
        val limitMonthly: BigDecimal,
        val limitTopUpMax: BigDecimal,
        val limitTopUpMin: BigDecimal,
        val limitTopUpRecommended: BigDecimal,
    ): JsonResponse<DzingClient.LimitRule> {
        override fun toModel(): DzingClient.LimitRule {
            return DzingClient.LimitRule(
                limitCashMonthly = limitCashMonthly,
                limitCurrency = limitCurrency,
                limitMonthly = limitMonthly,
                limitTopUpMax = limitTopUpMax,
                limitTopUpMin = limitTopUpMin,
                limitTopUpRecommended = limitTopUpRecommended
            )
        }
    }

    /**
     * A null email, firstName or lastName becomes an empty string, so the model never holds null
     * there. For example, firstName = null gives firstName = "".
     */
    override fun toModel(): DzingClient {
        return DzingClient(
            email = email ?: "",
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            clientStatus = clientStatus,
            identificationLevel = IdentificationLevel.parseIdentificationLevel(identificationLevel),
            availableAmount = availableAmount,
            availableCashAmount = availableCashAmount,
            availableDebitAmount = availableDebitAmount,
            availableCreditAmount = availableCreditAmount,
            limitActual = limitActual.toModel(),
            limitRule = limitRule.toModel()
        )
    }
}
