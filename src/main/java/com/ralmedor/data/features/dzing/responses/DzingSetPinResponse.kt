/*
 * Holds the JSON body of a Dzing set-pin reply as Gson reads it, then turns it into a DzingSetPin
 * model through toModel. Gson fills the nullable properties, and toModel swaps each null for a
 * fixed default, so the model gets no nulls from these fields. No state is shared and toModel can
 * be called any number of times.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingSetPin
import java.math.BigDecimal

/**
 * Each property reads the JSON key of the same name given in its SerializedName. Every property
 * but pinned is nullable, so a key that is missing or null in the reply is held here as null
 * rather than failing.
 */
data class DzingSetPinResponse(
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("bankCountry") val bankCountry: String?,
    @SerializedName("bankPaymentType") val bankPaymentType: String?,
    @SerializedName("bankRoutingCodeType") val bankRoutingCodeType: String?,
    @SerializedName("bankType") val bankType: String?,
    @SerializedName("beneficiaryAddress") val beneficiaryAddress: String?,
    @SerializedName("beneficiaryCity") val beneficiaryCity: String?,
    @SerializedName("beneficiaryCompanyName") val beneficiaryCompanyName: String?,
    @SerializedName("beneficiaryFirstName") val beneficiaryFirstName: String?,
    @SerializedName("beneficiaryLastName") val beneficiaryLastName: String?,
    @SerializedName("beneficiaryPhone") val beneficiaryPhone: String?,
    @SerializedName("beneficiaryPostcode") val beneficiaryPostcode: String?,
    @SerializedName("beneficiaryStateOrProvince") val beneficiaryStateOrProvince: String?,
    @SerializedName("beneficiaryType") val beneficiaryType: String?,
    @SerializedName("bicSwift") val bicSwift: String?,
    @SerializedName("cryptoAddress") val cryptoAddress: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("id") val id: BigDecimal?,
    @SerializedName("localBankCode") val localBankCode: String?,
    @SerializedName("notificationEmail") val notificationEmail: String?,
    @SerializedName("pan") val pan: String?,
    @SerializedName("pinned") val pinned: Boolean,
    @SerializedName("productCode") val productCode: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("providerCode") val providerCode: String?,
    @SerializedName("providerName") val providerName: String?,
    @SerializedName("type") val type: String?
) : JsonResponse<DzingSetPin> {

    // The arguments are positional. Swapping two neighboring String lines would still compile but
    // put values in the wrong DzingSetPin fields. For example, a reply with iban null and id null
    // gives a model with iban "" and id BigDecimal.ZERO. The value of pinned is passed on
    // unchanged.
    override fun toModel(): DzingSetPin = DzingSetPin(
        accountNumber ?: "",
        bankCountry ?: "",
        bankPaymentType ?: "",
        bankRoutingCodeType ?: "",
        bankType ?: "",
        beneficiaryAddress ?: "",
        beneficiaryCity ?: "",
        beneficiaryCompanyName ?: "",
        beneficiaryFirstName ?: "",
        beneficiaryLastName ?: "",
        beneficiaryPhone ?: "",
        beneficiaryPostcode ?: "",
        beneficiaryStateOrProvince ?: "",
        beneficiaryType ?: "",
        bicSwift ?: "",
        cryptoAddress ?: "",
        currency ?: "",
        iban ?: "",
        id ?: BigDecimal.ZERO,
        localBankCode ?: "",
        notificationEmail ?: "",
        pan ?: "",
        pinned,
        productCode ?: "",
        productName ?: "",
        providerCode ?: "",
        providerName ?: "",
        type ?: ""
    )
}
