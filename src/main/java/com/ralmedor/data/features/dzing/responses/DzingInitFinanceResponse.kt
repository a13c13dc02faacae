/*
 * Holds a finance start-up payload as parsed from JSON and turns it into the DzingInitFinance
 * model. JSON fields are filled by their SerializedName keys, and toModel then builds the model in
 * one pass.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingInitFinance
import java.math.BigDecimal

/**
 * Every list must be present in the JSON, even if empty, because Gson can leave a missing key null
 * despite the non-null Kotlin type. The recurringTopups key differs in case from its property
 * name.
 */
data class DzingInitFinanceResponse (
    @SerializedName("displayCurrency") val displayCurrency: CurrencyCode,
    @SerializedName("availableCreditAmount") val availableCreditAmount: BigDecimal,
    @SerializedName("limitCurrency") val limitCurrency: CurrencyCode,
    @SerializedName("limitMonthly") val limitMonthly: BigDecimal,
    @SerializedName("cards") val cards: List<DzingCardsResponse.Card>,
    @SerializedName("recurringTopups") val recurringTopUps: List<DzingRecurringTopUpResponse>,
    @SerializedName("beneficiaries") val beneficiaries: List<DzingPaymentsInitResponse.Beneficiary>,
    @SerializedName("regularPayments") val regularPayments: List<DzingPaymentsInitResponse.RegularPayment>,
    @SerializedName("transactions") val transactions: List<DzingTransactionsHistoryResponse.Transaction>,
    @SerializedName("accounts") val accounts: List<DzingAccountsResponse.Account>
) : JsonResponse<DzingInitFinance> {
    /**
     * Copies the currency and amount values unchanged and converts each list element through its
     * own toModel, keeping element order and count.
     */
    override fun toModel() =
        DzingInitFinance(
            displayCurrency = displayCurrency,
            availableCreditAmount = availableCreditAmount,
            limitCurrency = limitCurrency,
            limitMonthly = limitMonthly,
            cards = cards.map { it.toModel() },
            recurringTopUps = recurringTopUps.map { it.toModel() },
            beneficiaries = beneficiaries.map { it.toModel() },
            regularPayments = regularPayments.map { it.toModel() },
            transactions = transactions.map { it.toModel() },
            accounts = accounts.map { it.toModel() }
        )
}
