/*
 * Holds a beneficiary record in the shape the JSON reply carries and turns it into the
 * DzingBeneficiary model through toModel, the JsonResponse conversion hook. Most values pass
 * straight across, while two strings are turned into enum values on the way.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingBeneficiary
import com.ralmedor.models.dzing.DzingPaymentsInit

/**
 * Every property is nullable and has a default, so the class can be built with no arguments; type
 * then starts as "Internal", pinned as true and bankPaymentType as "Regular".
 */
data class DzingCreateBeneficiaryResponse(
    var id: Int? = null,
    var accountNumber: String? = null,
    var bankCountry: String? = null,
    var bankRoutingCodeType: String? = null,
    var bankType: String? = null,
    var beneficiaryAddress: String? = null,
    var beneficiaryCity: String? = null,
    var beneficiaryCompanyName: String? = null,
    var beneficiaryFirstName: String? = null,
    var beneficiaryLastName: String? = null,
    var beneficiaryPhone: String? = null,
    var beneficiaryPostcode: String? = null,
    var beneficiaryStateOrProvince: String? = null,
    var beneficiaryType: String? = null,
    var bicSwift: String? = null,
    var cryptoAddress: String? = null,
    var currency: CurrencyCode? = null,
    var iban: String? = null,
    var localBankCode: String? = null,
    var notificationEmail: String? = null,
    var pan: String? = null,
    var productCode: String? = null,
    var productName: String? = null,
    var providerCode: String? = null,
    var providerName: String? = null,
    var pinned: Boolean? = true,
    var type: String? = "Internal",
    var bankPaymentType: String? = "Regular"
) : JsonResponse<DzingBeneficiary> {
    /**
     * Builds the model from the response's identity, bank and contact fields, and turns the type
     * and bankType strings into DzingPaymentsInit enums through getTypeByValue, which decides what
     * null or unknown text becomes. Properties not named in this constructor call are not carried
     * into the model.
     */
    override fun toModel(): DzingBeneficiary {
        // The response's localBankCode goes into the model's sortCode, so a rename on either side
        // must keep this pairing.
        return DzingBeneficiary(
            id = id,
            type = DzingPaymentsInit.Type.getTypeByValue(type),
            accountNumber = accountNumber,
            sortCode = localBankCode,
            bankType = DzingPaymentsInit.BankType.getTypeByValue(bankType),
            beneficiaryAddress = beneficiaryAddress,
            beneficiaryCity = beneficiaryCity,
            beneficiaryCompanyName = beneficiaryCompanyName,
            beneficiaryFirstName = beneficiaryFirstName,
            beneficiaryLastName = beneficiaryLastName,
            beneficiaryPhone = beneficiaryPhone,
            beneficiaryPostcode = beneficiaryPostcode,
            beneficiaryStateOrProvince = beneficiaryStateOrProvince,
            beneficiaryType = beneficiaryType,
            bicSwift = bicSwift,
            iban = iban,
            bankCountry = bankCountry,
            bankRoutingCodeType = bankRoutingCodeType
        )
    }
}
