/*
 * Holds the bank requisites list read from JSON and converts it into the DzingAccountDetails
 * domain model. Each requisite becomes one model requisite, in the same order.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingAccountDetails

data class DzingAccountDetailsResponse(
    @SerializedName("requisites")
    val requisites: List<Requisite>
) : JsonResponse<DzingAccountDetails> {

    /**
     * One set of bank payment details, with each property bound to the JSON key of the same name.
     */
    data class Requisite(
        @SerializedName("bankType")
        val bankType: String,
        @SerializedName("accountNumber")
        val accountNumber: String,
        @SerializedName("bankCode")
        val bankCode: String,
        @SerializedName("bankName")
        val bankName: String,
        @SerializedName("beneficiaryName")
        val beneficiaryName: String,
        @SerializedName("beneficiaryAddress")
        val beneficiaryAddress: String,
        @SerializedName("reference")
        val reference: String
    )

    override fun toModel(): DzingAccountDetails {
        return DzingAccountDetails(
            requisites.map {
                // The bankType string is turned into the model's BankType through getTypeByValue.
                // The other six fields are passed by position, so their order must match the model
                // constructor.
                DzingAccountDetails.Requisite(
                    DzingAccountDetails.BankType.getTypeByValue(it.bankType),
                    it.accountNumber,
                    it.bankCode,
                    it.bankName,
                    it.beneficiaryName,
                    it.beneficiaryAddress,
                    it.reference
                )
            }
        )
    }
}
