/*
 * Holds the data for a request that creates a beneficiary: one Beneficiary record plus an optional
 * currency, with no logic of its own.
 */
package com.ralmedor.data.features.dzing.requests

import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode

/**
 * Both properties are read-only, but the nested Beneficiary's fields stay mutable after this
 * request is built.
 */
data class DzingCreateBeneficiaryRequest(
    val beneficiary: Beneficiary,
    val currency: CurrencyCode?
) {
    /**
     * Every field is a nullable var defaulting to null, so Beneficiary() starts empty and callers
     * set only what they need; its currency is a plain String, apart from the outer CurrencyCode.
     */
    data class Beneficiary(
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
        var beneficiaryType: BeneficiaryType? = null,
        var bicSwift: String? = null,
        var cryptoAddress: String? = null,
        var currency: String? = null,
        var iban: String? = null,
        var id: Int? = null,
        var localBankCode: String? = null,
        var notificationEmail: String? = null,
        var pan: String? = null,
        var productCode: String? = null,
        var productName: String? = null,
        var providerCode: String? = null,
        var providerName: String? = null,
        var bankPaymentType: String? = null,
        var pinned: Boolean? = null,
        var type: String? = null
    )
}
